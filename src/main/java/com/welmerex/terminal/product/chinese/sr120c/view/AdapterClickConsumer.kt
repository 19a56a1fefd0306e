/*
 * Drives the firmware upgrade screen's RxJava chains with one class whose integer action picks the
 * branch, both as a mapping step (apply) and as a subscriber (accept). The apply branches store
 * the server's update list, read product name and image state, and pair each router in a state
 * response with its matching update entry. The accept branches handle item clicks, start the image
 * download, then poll the image state after an 8 second delay, feeding results to new instances
 * with actions 4, 5 and 7. All branches read and write fields on the activity and its view model,
 * so those hold the state shared between steps.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.FirmwareUpgradeRunnable
import com.welmerex.terminal.product.chinese.sr120c.model.RouterUpdateBean
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterDownloadImage
import com.welmerex.terminal.product.lib.business.RouterDownloadImageRequest
import com.welmerex.terminal.product.lib.business.RouterUpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

/**
 * The same action code is read by apply and accept: apply knows 0, 1, 2 and treats any other code
 * as list building, while accept knows 4 to 10 and treats any other code as "start download".
 */
class AdapterClickConsumer(
    @JvmField val activity: FirmwareUpgradeActivity,
    @JvmField val action: Int
) : Function<Any, Any>, Consumer<Any> {

    /**
     * Item-click form with action fixed at 6, so accept expects a Pair of the clicked View and its
     * adapter position.
     */
    constructor(
        adapter: FirmwareUpgradeActivity.FirmwareUpgradeAdapter,/*适配器*/
        activity: FirmwareUpgradeActivity
    ) : this(activity, 6)

    override fun apply(data: Any): Any {
        return when (action) {
            0 -> {
                val response = data as QueryDeviceUpdateInfoResponse
                val info = response.routerUpdateInfoList
                // A null or empty list is posted as a new empty list, so observers of upgradeData
                // get a list, not null.
                if (info.isNullOrEmpty()) {
                    activity.viewModel.upgradeData.postValue(mutableListOf())
                } else {
                    activity.viewModel.upgradeData.postValue(response.routerUpdateInfoList)
                }
                // The result goes out through LiveData, so the mapped value is only Unit.
                Unit
            }
            1 -> activity.viewModel.productName
            2 -> {
                // Saves the main router name for the list-building branch, then hands back the
                // view model's imageState stream instead of a plain value.
                activity.mainRouterName = data as String
                activity.viewModel.imageState
            }
            else -> {
                val response = data as QuickInstallResponse<*>
                val mainRouter =
                    (response.data as RouterUpdateStateResponse).mainRouter!!
                val childRouterList = (response.data!! as RouterUpdateStateResponse).childRouterList ?: mutableListOf()
                val deviceUpdateList = activity.viewModel.upgradeData.value
                // A non-empty saved name replaces the name reported by the router.
                if (activity.mainRouterName.length > 0) {
                    mainRouter.name = activity.mainRouterName
                }
                val routerList = mutableListOf<RouterUpdateBean>()
                if (!deviceUpdateList.isNullOrEmpty()) {
                    // 查找主路由的升级信息
                    var mainUpdate: DeviceUpdateInfo? = null
                    // An entry matches only if hardware version, model/type and area code all
                    // equal; the first match wins, and with none the bean gets null update info.
                    for (item in deviceUpdateList) {
                        if (item.hwVersion == mainRouter.hwVersion &&
                            item.deviceModel == mainRouter.deviceType &&
                            item.areaCode == mainRouter.areaCode
                        ) {
                            mainUpdate = item
                            break
                        }
                    }

                    // Main router always comes first and is flagged as main; children follow in
                    // response order.
                    routerList.add(RouterUpdateBean(mainRouter, mainUpdate, true))
                    // 查找并添加子路由升级信息
                    childRouterList.forEach { item ->
                        var childUpdate: DeviceUpdateInfo? = null
                        for (it in deviceUpdateList) {
                            if (it.hwVersion == item.hwVersion &&
                                it.deviceModel == item.deviceType &&
                                it.areaCode == item.areaCode
                            ) {
                                childUpdate = it
                                break
                            }
                        }
                        routerList.add(RouterUpdateBean(item, childUpdate))
                    }
                } else {
                    // Without server update data every router is listed with null update info.
                    routerList.add(RouterUpdateBean(mainRouter, null, true))
                    // 添加子路由
                    childRouterList.forEach { item ->
                        routerList.add(RouterUpdateBean(item, null, false))
                    }
                }

                routerList
            }
        }
    }

    override fun accept(data: Any) {
        when (action) {
            4 -> {
                // Random start value in 5..10 inclusive, shown on the progress button.
                activity.updateCount = Random.nextInt(5..10)
                activity.mProgressButtonView.setProgress(activity.updateCount)
                // One counter shared by the retry, repeat, error and completion handlers, so all
                // see the same timeout count.
                val timeoutCount = AtomicInteger()  // 超时重试次数
                // Kept in updateDisposable; each state emission goes to action 7.
                activity.updateDisposable = activity.viewModel.imageState
                    .delay(8L, TimeUnit.SECONDS)
                    .retryWhen(RetryTimeOutPredicate(timeoutCount, activity, 1))
                    .repeatWhen(RetryTimeOutPredicate(timeoutCount, activity, 3))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AdapterClickConsumer(activity, 7),
                        RetryTimeOutPredicate(activity, timeoutCount, 4),
                        FirmwareUpgradeRunnable(activity, timeoutCount, 2)
                    )
            }
            5 -> {
                val t = (data as Throwable)
                // An ApiException shows its server message if present, otherwise the generic
                // upgrade-failed text.
                if (t is ApiException) {
                    val msg = t.exceptionBean?.msg
                        ?: CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail)
                    CommonUtils.showToast(msg)  // 显示错误信息
                } else {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                }
                // Clears the updating flag and loading state so the button reflects that no
                // upgrade is running.
                activity.isUpdating = false
                activity.mProgressButtonView.setLoading(false)
                activity.updateButtonState()
            }
            6 -> {
                val (_, position) = data as Pair<View, Int>
                val bean = activity.adapter.data[position]
                val lowVersion = bean.localBean.fwVersion
                val latestVersion = bean.serverBean?.version
                // Empty local or server version counts as newest; otherwise versions compare as
                // plain strings, e.g. "1.0" vs "1.1" opens the update page.
                val isNewest = if (TextUtils.isEmpty(lowVersion) || TextUtils.isEmpty(latestVersion)) {
                    true
                } else {
                    lowVersion == latestVersion
                }

                if (isNewest) {  // 最新版本
                    CommonUtils.showNormalToast(CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_check_tips_latest))
                } else {  // 跳转产品版本更新页面
                    // Only reached when both versions are non-empty, so serverBean is present; a
                    // missing description is passed as "".
                    ProviderManager.deviceProvider
                        .jumpToProductVersion(
                            bean.serverBean?.version ?: "",
                            bean.serverBean?.descriptions ?: ""
                        )
                }
            }
            7 -> {
                // Cleared first so the list holds only the latest state response.
                activity.updateList.clear()
                val routerState = (data as QuickInstallResponse<*>).data!! as RouterUpdateStateResponse
                val main = routerState.mainRouter
                main?.run {
                    // Main router goes to index 0, ahead of the children.
                    activity.updateList.add(0, this)
                }
                // 添加子路由
                routerState.childRouterList?.run {
                    forEach { item ->
                        activity.updateList.add(item)
                    }
                }
            }
            8 -> FirmwareUpgradeActivity.startUpdate(activity)
            // Both codes 9 and 10 end the same way.
            9, 10 -> FirmwareUpgradeActivity.showUpdateFinished(activity)
            else -> {
                // 重置更新相关参数
                activity.updateCount = 0
                activity.mProgressButtonView.setLoading(true)
                activity.mProgressButtonView.setProgress(activity.updateCount)
                activity.isUpdating = true

                // 开始下载镜像
                val downloadRequest = RouterDownloadImageRequest()
                val childRouterList = mutableListOf<RouterDownloadImage>()
                for (item in activity.adapter.data) {
                    val curVersion = item.localBean.fwVersion
                    val latestVersion = item.serverBean?.version
                    val url = item.serverBean?.url ?: ""
                    val areaCode = item.serverBean?.areaCode ?: ""

                    // 本地版本或服务器版本为空、或两者一致的时候不需要更新
                    if (TextUtils.isEmpty(curVersion) || TextUtils.isEmpty(latestVersion) || curVersion == latestVersion) {
                        continue
                    }

                    // 判断是否为主路由
                    if (item.isMainRouter) {
                        // The main router is sent without a device ID; children carry
                        // routerDeviceID.
                        downloadRequest.mainRouter = RouterDownloadImage(null, url, areaCode)
                    } else {
                        childRouterList.add(RouterDownloadImage(item.localBean.routerDeviceID, url, areaCode))
                    }
                }
                // Set even when empty; the request is still sent if no router needs an update.
                downloadRequest.childRouterList = childRouterList
                // 发起请求
                activity.viewModel.downloadImage(downloadRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        AdapterClickConsumer(activity, 4),
                        AdapterClickConsumer(activity, 5)
                    )
                    .let {
                        // Success (action 4) starts polling and failure (action 5) resets the UI;
                        // the disposable lives in the activity's disposables.
                        it.addTo(activity.disposables)
                    }
            }
        }
    }

}
