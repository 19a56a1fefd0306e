/*
 * Reports a failed notify-switch save and sets the switch to the given device's flag. The detail
 * consumer passes the device it read before toggling, so the switch goes back to its old state.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * 通知设备通知开关失败的时候的处理
 */
class DeviceNotifyFailConsumer( val activity: ChildProtectionDetailActivity, val device: GreenNetDeviceResponse.GreenNetDevice) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
        activity.mItemNotifyView.switchView.isChecked = device.isNotifyEnable()
    }
}
