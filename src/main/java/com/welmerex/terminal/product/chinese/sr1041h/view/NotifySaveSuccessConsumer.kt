/*
 * After a successful save, sets the switch from the edited device and publishes that device and
 * the list to the view model's deviceData and devicesData. It then shows the success text in the
 * loading dialog, if one exists.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

internal class NotifySaveSuccessConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val device: GreenNetDeviceResponse.GreenNetDevice,
    private val devices: ArrayList<GreenNetDeviceResponse.GreenNetDevice>
) : Consumer<QuickInstallResponse<*>> {
    override fun accept(params: QuickInstallResponse<*>) {
        activity.deviceItemWidget.switchView.isChecked = device.isNotifyEnable()
        // Both objects were captured when the consumer was built, so observers of these values see
        // the edited data only after the response arrives.
        activity.viewModel.deviceData.value = device
        activity.viewModel.devicesData.value = devices
        activity.loadingDialog?.showSuccess(
            com.bumptech.glide.CommonUtils.getString(
                activity,
                R.string.product_router_loading_save_success
            )
        )
    }
}
