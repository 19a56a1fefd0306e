/*
 * Routes RxJava callbacks for the firmware upgrade screen, where the `caseIndex` fixed at
 * construction picks what one instance does. The same class serves as a `Consumer` and as a
 * `Function`. `accept` handles the finished states, failures, saved update state, and starting an
 * upgrade. `apply` handles an update-info response or returns the product name. Each branch works
 * through the activity's fields and its `FirmwareUpgradeTask` or `FirmwareUpgradeController`
 * helpers. Which `caseIndex` a subscriber passes therefore decides the whole behaviour.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import app.util.AppSupportUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * `caseIndex` values 0 to 6 select fixed branches in `accept`, and any other value starts an
 * upgrade; in `apply`, only 7 is special.
 */
class FirmwareUpgradeHandler(
    val activity: FirmwareUpgradeActivity,
    val caseIndex: Int
) : Consumer<Any>, Function<Any, Any> {
    override fun accept(t: Any) {
        when (caseIndex) {
            0 -> {
                FirmwareUpgradeTask.showUpgradeFinished(activity)
            }
            1 -> {
                FirmwareUpgradeTask.showUpgradeFinished(activity)
            }
            2 -> {
                activity.apply {
                    // The server's message is preferred, and the generic failure string is used
                    // when `exceptionBean` or its `msg` is null, or when `t` is not an
                    // `ApiException`.
                    if (t is ApiException) {
                        val errorMsg = t.exceptionBean?.msg
                            ?: com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_firmware_upgrade_loading_upgrade_fail
                            )
                        com.bumptech.glide.CommonUtils.showToast(errorMsg)
                    } else {
                        com.bumptech.glide.CommonUtils.showToast(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                R.string.product_router_firmware_upgrade_loading_upgrade_fail
                            )
                        )
                    }
                    FirmwareUpgradeActivity.resetUpdateView(activity)
                }
            }
            3 -> {
                // Throws `ClassCastException` if this branch is subscribed to anything other than
                // a `QuickInstallResponse`.
                t as QuickInstallResponse<*>
                // Null `data` is stored as null, but non-null data of another type fails the cast.
                activity.updateState = t.data as UpdateStateResponse?
            }
            4 -> {
                activity.apply {
                    // Both subscriptions are stopped before the view is reset, so they cannot
                    // deliver further callbacks into the reset screen.
                    queryDisposable?.dispose()
                    descDisposable?.dispose()
                    com.bumptech.glide.CommonUtils.showToast(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_firmware_upgrade_loading_upgrade_fail
                        )
                    )
                    FirmwareUpgradeActivity.resetUpdateView(activity)
                }
            }
            5 -> {
                FirmwareUpgradeController.showUpgradeFinished(activity)
            }
            6 -> {
                FirmwareUpgradeController.showUpgradeFinished(activity)
            }
            else -> {
                activity.apply {
                    // Progress restarts at 0 with the loading state shown before either helper
                    // runs.
                    updateStep = 0
                    mProgressButtonView.setLoading(true)
                    mProgressButtonView.setProgress(updateStep)
                    (if (AppSupportUtils.isRouterVersionSupported(
                            updateViewBean.localBean.fwVersion ?: "0"
                        )
                    ) {
                        FirmwareUpgradeController(
                            activity
                        )
                    } else {
                        FirmwareUpgradeTask(
                            activity
                        )
                    }).onAction()
                }
            }
        }
    }

    /**
     * Case 7 returns `Unit` after posting, so the result type must stay `Any`; every other index
     * returns the view model's product name.
     */
    override fun apply(t: Any): Any {
        return when (caseIndex) {
            7 -> {
                val response = t as QueryDeviceUpdateInfoResponse
                activity.apply {
                    // A null or empty list is posted as a new empty `ArrayList`, so observers
                    // always receive a non-null list.
                    if (!response.routerUpdateInfoList.isNullOrEmpty()) {
                        viewModel.getUpgradeData().postValue(response.routerUpdateInfoList)
                    } else {
                        viewModel.getUpgradeData().postValue(ArrayList())
                    }
                }
                Unit
            }
            else -> {
                activity.viewModel.getProductName()
            }
        }
    }
}
