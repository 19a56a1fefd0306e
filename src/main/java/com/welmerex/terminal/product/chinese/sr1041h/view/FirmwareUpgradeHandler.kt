/*
 * Implements the RxJava callbacks for the firmware upgrade screen in one class, where an integer
 * type chosen at construction decides which branch of accept or apply runs. The consumer branches
 * report upgrade failures, store quick-install results, restart image-state observation, handle a
 * tap on a list item and start an upgrade. The function branches publish the server's update list
 * into the view model, switch to view-model sources, and join a device's update state with its
 * matching server entry. All shared state lives on the activity and its firmwareViewModel; the
 * handler keeps only the type and the activity.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.text.TextUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.UpdateViewBean
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.DeviceUpdateInfo
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Every branch casts value to the type it expects, so pairing a type with the wrong stream throws
 * ClassCastException at run time.
 */
class FirmwareUpgradeHandler : Consumer<Any>, Function<Any, Any> {
    /** Selects which of the activity's callbacks this instance runs. */
    val type: Int
    val activity: FirmwareUpgradeActivity

    /**
     * Fixes the type at 10, so an instance built this way handles list-item taps in accept.
     */
    constructor(
        adapter: FirmwareUpgradeActivity.FirmwareUpgradeAdapter,
        activity: FirmwareUpgradeActivity
    ) {
        type = 10
        this.activity = activity
    }

    constructor(activity: FirmwareUpgradeActivity, type: Int) {
        this.type = type
        this.activity = activity
    }

    override fun accept(value: Any) {
        val activity = this.activity
        when (type) {
            0, 1 -> {
                // Types 0 and 1 receive an error: an ApiException supplies its own message when
                // its exceptionBean carries one, and any other error falls back to the generic
                // upgrade-failure text.
                val e = value as Throwable
                if (e is ApiException) {
                    val msg = e.exceptionBean?.msg
                        ?: com.bumptech.glide.CommonUtils.getString(activity,
                            R.string.product_router_firmware_upgrade_loading_upgrade_fail)
                    com.bumptech.glide.CommonUtils.showToast(msg)
                } else {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(activity,
                        R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                }
                activity.onUpgradeFinished()
            }
            2 -> {
                // The list is cleared before data!! is checked, so a response without data throws
                // and leaves the list empty.
                val response = value as QuickInstallResponse<*>
                activity.updateItems.clear()
                activity.updateItems.add(response.data!!)
            }
            3 -> {
                // Both subscriptions are disposed before the failure is reported, so neither
                // delivers after the upgrade is abandoned.
                activity.queryDisposable?.dispose()
                activity.descClickDisposable?.dispose()
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(activity,
                    R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                activity.onUpgradeFinished()
            }
            4, 5 -> {
                // The emitted value is ignored; each call builds a fresh FirmwareUpgradeFlow and
                // hands it to observeImageState.
                FirmwareUpgradeFlow.observeImageState(FirmwareUpgradeFlow(activity))
            }
            10 -> {
                val pair = value as Pair<*, *>
                // The pair's second component is the tapped position, which indexes the adapter's
                // data list.
                val position = (pair.component2() as Number).toInt()
                val bean = activity.upgradeAdapter.data[position] as UpdateViewBean
                val fwVersion = bean.localBean.fwVersion
                val serverVersion = bean.serverBean?.version
                // Without both versions the device counts as up to date
                val isLatest = if (!TextUtils.isEmpty(fwVersion) && !TextUtils.isEmpty(serverVersion)) {
                    // Plain string equality, not ordering: local 1.0.4 against server 1.0.3 counts
                    // as not latest and opens the version page, while 1.0.3 against 1.0.3 shows
                    // the latest-version tip.
                    fwVersion == serverVersion
                } else {
                    true
                }
                if (isLatest) {
                    com.bumptech.glide.CommonUtils.showNormalToast(com.bumptech.glide.CommonUtils.getString(activity,
                        R.string.product_router_firmware_upgrade_check_tips_latest))
                } else {
                    // serverBean cannot be null here, because a null serverBean leaves
                    // serverVersion null and takes the latest branch; null fields are passed on as
                    // empty strings.
                    val version = bean.serverBean!!.version ?: ""
                    val descriptions = bean.serverBean!!.descriptions ?: ""
                    ProviderManager.getDeviceProvider().jumpToProductVersion(version, descriptions)
                }
            }
            else -> {
                // The counter and progress bar are reset to 0 and the button put in its loading
                // state before either upgrade path begins.
                activity.updateCount = 0
                activity.mProgressButtonView.setLoading(true)
                activity.mProgressButtonView.setProgress(activity.updateCount)
                val productType = activity.firmwareViewModel.getProductType()
                if (productType == ProductType.ROUTER_SR1041EA || productType == ProductType.ROUTER_SR1021EA) {
                    UpgradeStateWatcher(activity).onAction()
                } else {
                    FirmwareUpgradeFlow(activity).onAction()
                }
            }
        }
    }

    override fun apply(value: Any): Any {
        val activity = this.activity
        return when (type) {
            6 -> {
                val response = value as QueryDeviceUpdateInfoResponse
                val routerUpdateInfoList = response.routerUpdateInfoList
                if (routerUpdateInfoList != null && !routerUpdateInfoList.isEmpty()) {
                    // A null or empty server list reaches observers as an empty ArrayList, not
                    // null.
                    activity.firmwareViewModel.upgradeData.postValue(response.routerUpdateInfoList)
                } else {
                    activity.firmwareViewModel.upgradeData.postValue(ArrayList())
                }
                Unit
            }
            7 -> {
                activity.firmwareViewModel.productName
            }
            8 -> {
                val name = value as String
                // The stored name is later written over the device response's name in the default
                // branch; the stream then switches to imageState.
                activity.upgradeTarget = name
                activity.firmwareViewModel.imageState
            }
            else -> {
                val response = androidx.profileinstaller.requireQuickInstallData(value as QuickInstallResponse<*>,
                    "it") as UpdateStateResponse
                // This reads what type 6 posted; it runs on the main thread, after the post.
                val serverData = activity.firmwareViewModel.upgradeData.value
                // Stays null when no server entry matches, giving an UpdateViewBean without server
                // data, which the type 10 branch treats as up to date.
                var updateStateBean: DeviceUpdateInfo? = null
                if (serverData != null && !serverData.isEmpty()) {
                    // Match the server entry by hardware version, device model and area code
                    for (item in serverData) {
                        val hwVersion = response.hwVersion
                        val deviceType = response.deviceType
                        val areaCode = response.areaCode
                        if (item.hwVersion == hwVersion &&
                            item.deviceModel == deviceType
                            && item.areaCode == areaCode
                        ) {
                            updateStateBean = item
                            break
                        }
                    }
                    // The name is only replaced when the server list is non-empty; with an empty
                    // list the device's own name is kept.
                    if (activity.upgradeTarget.isNotEmpty()) {
                        response.name = activity.upgradeTarget
                    }
                    UpdateViewBean(response, updateStateBean)
                } else {
                    UpdateViewBean(response, null)
                }
            }
        }
    }
}
