/*
 * Runs the firmware upgrade screen's Rx callbacks, picking the step by the integer mode, so one
 * class acts as mapper, success handler and error handler. The upgrade button branch builds a
 * download request for outdated routers and subscribes modes 2 and 3. Mode 2 then polls the image
 * state with modes 5 and 6 and a FirmwareUpgradeRunnable. All branches read and change the
 * activity's state: updateCount, isUpdating, dataList, the progress button and its disposables.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.text.TextUtils
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeRunnable
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterDownloadImage
import com.welmerex.terminal.product.lib.business.RouterDownloadImageRequest
import com.welmerex.terminal.product.lib.business.RouterUpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import com.welmerex.terminal.product.overseas.R
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/**
 * Callbacks of the firmware upgrade screen; [mode] selects which step is handled.
 */
class FirmwareUpgradeHandler(
    @JvmField val activity: FirmwareUpgradeActivity,
    @JvmField val mode: Int
) : Consumer<Any>, Function<Any, Any> {

    // Item click handler of the adapter; the adapter itself is not used.
    constructor(
        adapter: FirmwareUpgradeActivity.FirmwareUpgradeAdapter,
        activity: FirmwareUpgradeActivity
    ) : this(activity, 4)

    /**
     * Used as a Function: mode 0 posts the update list and returns Unit, while every other mode
     * ignores the input and returns the view model's product name.
     */
    override fun apply(o: Any): Any {
        when (mode) {
            // Publishes the queried update info, or an empty list when there is none
            0 -> {
                val response = o as QueryDeviceUpdateInfoResponse
                val updateInfo = response.routerUpdateInfoList
                // isNullOrEmpty covers both a null and an empty list, so observers of upgradeData
                // receive an empty list instead of null.
                if (updateInfo.isNullOrEmpty()) {
                    activity.viewModel.upgradeData.postValue(arrayListOf())
                } else {
                    activity.viewModel.upgradeData.postValue(response.routerUpdateInfoList)
                }
                // The return value carries no data; the posted list is the result.
                return Unit
            }

            else -> return activity.viewModel.getProductName()
        }
    }

    /**
     * Used as a Consumer; a mode without its own branch, such as 0 or 1, falls to the else branch
     * and starts an upgrade.
     */
    override fun accept(o: Any) {
        when (mode) {
            // Image download started: show initial progress and poll the image state
            2 -> {
                activity.run {
                    // Starts the bar at a random value from 5 to 10 inclusive, for example 7, so
                    // progress shows before the first poll answers.
                    updateCount = (5..10).random(Random.Default)
                    mProgressButtonView.setProgress(updateCount)
                    // The same counter goes to RetryDelayFunction and the completion runnable, so
                    // both see how many polls have run.
                    val count = AtomicInteger()
                    // Each emission is delayed one second, and repeatWhen resubscribes as
                    // RetryDelayFunction decides. Results arrive on the main thread: mode 5 on
                    // success, mode 6 on error, the runnable on completion. Keeping the disposable
                    // lets modes 6 and 7 cancel the polling.
                    updateDisposable = viewModel.getImageState()
                        .delay(1, TimeUnit.SECONDS)
                        .repeatWhen(
                            RetryDelayFunction(this, count)
                        ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            FirmwareUpgradeHandler(this, 5),
                            FirmwareUpgradeHandler(this, 6),
                            FirmwareUpgradeRunnable(this, count, 3)
                        )
                }
            }

            // Image download failed
            3 -> {
                val error = o as Throwable
                activity.run {
                    // The server's message is shown only when exceptionBean and its msg are both
                    // non-null; otherwise the generic failure text is used.
                    if (error is ApiException) {
                        val msg = error.exceptionBean?.msg
                            ?: CommonUtils.getString(this, R.string.product_router_firmware_upgrade_loading_upgrade_fail)
                        CommonUtils.showToast(msg)
                    } else {
                        CommonUtils.showToast(CommonUtils.getString(this, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                    }
                    // The idle state is set before refreshUpdateButton, so the refresh sees that
                    // no upgrade is running.
                    isUpdating = false
                    mProgressButtonView.setLoading(false)
                    refreshUpdateButton()
                }
            }

            // Router item clicked: open the version page when a newer version exists
            4 -> {
                val pair = o as Pair<*, *>
                // Item clicks arrive as a Pair whose second value is the position; the first value
                // is not read.
                val position = (pair.second as Number).toInt()
                val bean = activity.adapter.data[position]
                val localBeanVersion = bean.localBean.fwVersion
                val serverVersion = bean.serverBean?.version
                // This compares strings for equality, not order. Local "1.2" and server "1.3" open
                // the version page, and a server version older than the local one does too.
                if (TextUtils.isEmpty(localBeanVersion) || TextUtils.isEmpty(serverVersion) ||
                    localBeanVersion == serverVersion
                ) {
                    CommonUtils.showNormalToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_check_tips_latest))
                } else {
                    // The fallbacks to an empty string are for typing only, because serverVersion
                    // is known to be non-empty here.
                    val version = bean.serverBean?.version ?: ""
                    val descriptions = bean.serverBean?.descriptions ?: ""
                    ProviderManager.getDeviceProvider().jumpToProductVersion(version, descriptions)
                }
            }

            // Image state polled: refresh the router list
            5 -> {
                val response = o as QuickInstallResponse<*>
                // The list is rebuilt on every poll. The main router goes at index 0 and child
                // routers follow in order. The data!! throws when the response has no data.
                activity.dataList.clear()
                val data = response.data!! as RouterUpdateStateResponse
                data.mainRouter?.let { main ->
                    activity.dataList.add(0, main)
                }
                data.childRouterList?.forEach { child ->
                    activity.dataList.add(child)
                }
            }

            // A polling error cancels both polling and progress subscriptions before
            // startUpdateImage is called. Mode 7 does the same.
            6 -> {
                activity.updateDisposable?.dispose()
                activity.progressDisposable?.dispose()
                FirmwareUpgradeActivity.startUpdateImage(activity)
            }

            7 -> {
                activity.updateDisposable?.dispose()
                activity.progressDisposable?.dispose()
                FirmwareUpgradeActivity.startUpdateImage(activity)
            }

            8 -> {
                // Modes 8 and 9 both show the finished state.
                FirmwareUpgradeActivity.showUpdateFinished(activity)
            }

            9 -> {
                FirmwareUpgradeActivity.showUpdateFinished(activity)
            }

            // Upgrade button clicked: request the images of all outdated routers
            else -> {
                activity.run {
                    // Progress restarts at 0 with the loading state on, and isUpdating marks the
                    // upgrade as running.
                    updateCount = 0
                    mProgressButtonView.setLoading(true)
                    mProgressButtonView.setProgress(updateCount)
                    isUpdating = true
                    val router = RouterDownloadImageRequest()
                    val updateList = arrayListOf<RouterDownloadImage>()
                    adapter.data.forEach {
                        val downloadUrl = it.serverBean?.url ?: ""
                        val areaCode = it.serverBean?.areaCode ?: ""
                        val localBeanVersion = it.localBean.fwVersion
                        val serverVersion = it.serverBean?.version
                        // Only routers with both versions known and different are upgraded
                        if (TextUtils.isEmpty(localBeanVersion) || TextUtils.isEmpty(serverVersion) ||
                            localBeanVersion == serverVersion
                        ) {
                            return@forEach
                        }
                        if (it.isMainRouter) {
                            // The main router is sent without a device ID; if several items are
                            // main routers, the last one wins.
                            router.mainRouter = RouterDownloadImage(null, downloadUrl, areaCode)
                        } else {
                            updateList.add(
                                RouterDownloadImage(
                                    it.localBean.routerDeviceID,
                                    downloadUrl,
                                    areaCode
                                )
                            )
                        }
                    }
                    // The child list is set even when it is empty, for example when only the main
                    // router is outdated.
                    router.childRouterList = updateList
                    // Success goes to mode 2, which starts polling, and failure to mode 3. Adding
                    // to disposables ties the request to the activity's lifetime.
                    val dis = viewModel.downloadImage(router).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        FirmwareUpgradeHandler(this, 2),
                        FirmwareUpgradeHandler(this, 3)
                    )
                    dis.addTo(disposables)
                }
            }
        }
    }
}
