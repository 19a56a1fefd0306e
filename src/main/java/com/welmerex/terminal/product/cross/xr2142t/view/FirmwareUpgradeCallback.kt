/*
 * Turns upgrade-related stream values into screen updates, with the branch picked by the `kind`
 * fixed at construction. Used as an RxJava `Function`, kind 7 posts the device update list to the
 * view model's `upgradeData`, and every other kind maps the value to `productName`. Used as a
 * `Consumer`, the kinds show a finished screen, report a failure and end the upgrade, store the
 * update state, or start an upgrade. State is shared through fields on the activity:
 * `updateState`, `updateStep` and the two subscriptions.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import com.welmerex.terminal.product.lib.repository.net.QueryDeviceUpdateInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import app.util.AppSupportUtils
import io.reactivex.rxjava3.functions.Function

/**
 * The same `kind` picks the branch in both `apply` and `accept`; a kind that no `accept` branch
 * names falls to `else`, which starts an upgrade.
 */
class FirmwareUpgradeCallback(val activity: FirmwareUpgradeActivity, val kind: Int) : Consumer<Any>, Function<Any, Any> {
    override fun apply(value: Any): Any {
        when (kind) {
            7 -> {
                // The cast is unchecked, so a value of any other type throws `ClassCastException`.
                var it = value as QueryDeviceUpdateInfoResponse
                if (!it.routerUpdateInfoList.isNullOrEmpty()) {
                    activity.viewModel.upgradeData.postValue(it.routerUpdateInfoList)
                } else {
                    // For a null or empty list, observers get a new empty list instead of null.
                    activity.viewModel.upgradeData.postValue(mutableListOf())
                }
                // `Unit` gives the chain a non-null result, which RxJava 3 requires of a
                // `Function`.
                return Unit
            }
            else -> return activity.viewModel.productName

        }
    }

    override fun accept(value: Any) {
        when (kind) {
            0 -> FirmwareUpgradeController.showUpgradeFinished(activity)
            1 -> FirmwareUpgradeController.showUpgradeFinished(activity)
            2 -> {
                // The server message is shown when present; if `exceptionBean` or its `msg` is
                // null, the generic failure text is used.
                if (value is ApiException) {
                    var exceptionBean = value.exceptionBean
                    CommonUtils.showToast(exceptionBean?.msg?: CommonUtils.getString(
                        activity,
                        R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                } else {
                    CommonUtils.showToast(CommonUtils.getString(
                        activity,
                        R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                }
                // Runs after the toast in both branches.
                activity.onUpgradeComplete()
            }
            3 -> {
                var it = value as QuickInstallResponse<*>
                // `data` is cast to a nullable type, so a null payload clears `updateState`, while
                // a payload of another type throws.
                activity.updateState = it.data as UpdateStateResponse?
            }
            4 -> {
                // Both subscriptions are disposed before the failure is reported, so no further
                // download or status values are delivered.
                activity.downloadSubscription?.dispose()
                activity.statusSubscription?.dispose()
                CommonUtils.showToast(CommonUtils.getString(
                    activity,
                    R.string.product_router_firmware_upgrade_loading_upgrade_fail))
                activity.onUpgradeComplete()
            }
            5 -> FirmwareUpgradeController2.showUpdateFinished(activity)
            6 -> FirmwareUpgradeController2.showUpdateFinished(activity)
            else -> {
                // Progress restarts at 0 in loading mode before a controller is chosen.
                activity.updateStep = 0
                activity.progressButtonView.let {
                    it.setLoading(true)
                    it.setProgress(activity.updateStep)
                }
                // 按固件版本选择升级流程
                val firmwareUpgradeController = if (!AppSupportUtils.isRouterVersionSupported(activity.viewBean.localBean.fwVersion?: "0")) FirmwareUpgradeController(activity) else FirmwareUpgradeController2(activity)
                // An unsupported version goes to `FirmwareUpgradeController` and a supported one
                // to `FirmwareUpgradeController2`. A missing `fwVersion` is checked as "0".
                firmwareUpgradeController.onAction()
            }
        }
    }
}
