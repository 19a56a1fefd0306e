/*
 * Finishes a successful notify-switch save. The switch takes the toggled device's flag, the saved
 * device list is posted to greenNetDevicesLiveData, and the dialog shows the success text.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.overseas.R

import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

/**
 * 通知设备通知开关保存成功之后的行为
 */
class DeviceNotifySuccessConsumer(val device: GreenNetDeviceResponse.GreenNetDevice, val activity: ChildProtectionDetailActivity, val devices: ArrayList<GreenNetDeviceResponse.GreenNetDevice>) : Consumer<QuickInstallResponse<*>> {

    override fun accept(it: QuickInstallResponse<*>) {
        activity.mItemNotifyView.switchView.isChecked = device.isNotifyEnable()
        // In the detail consumer's toggle, devices is the list that was sent, so observers get the
        // toggled entry in place of the old one.
        activity.mViewModel.greenNetDevicesLiveData.postValue(devices)
        activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
    }
}
