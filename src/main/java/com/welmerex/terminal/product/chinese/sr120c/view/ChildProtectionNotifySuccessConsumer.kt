/*
 * Handles a successful notify-toggle save: the switch takes the flipped device's value, the
 * rebuilt list is published to the view model and the success message is shown.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionNotifySuccessConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val notifyNewDevice: GreenNetDevice,
    private val newDevices: ArrayList<GreenNetDevice>
) : Consumer<QuickInstallResponse<*>> {
    override fun accept(it: QuickInstallResponse<*>) {
        activity.itemNotifyView.switchView.isChecked = notifyNewDevice.isNotifyEnable()
        // postValue delivers asynchronously on the main thread, so observers see newDevices after
        // this call returns.
        activity.viewModel.greenNetDevicesLiveData.postValue(newDevices)
        activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_save_success))
    }
}
