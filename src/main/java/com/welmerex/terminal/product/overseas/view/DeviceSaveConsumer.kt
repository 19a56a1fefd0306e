/*
 * Runs after a new device's rules are saved: in mode 257 it sets the device's period count to "1"
 * and publishes the caller's list, then republishes timers, shows success and opens
 * ChildProtectionDetailActivity.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Intent
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer

class DeviceSaveConsumer(val activity: ChildProtectionRulerActivity, val device: GreenNetDeviceResponse.GreenNetDevice, val deviceList: ArrayList<GreenNetDeviceResponse.GreenNetDevice>) : Consumer<Any> {

    override fun accept(t2: Any) {
        val type = activity.mode
        if (type == 257) {
            // Unlike the period-save path, the count is reset rather than incremented, and
            // deviceList is posted as given.
            device.periodCount = "1"
            activity.mViewModel.greenNetDevicesLiveData.postValue(deviceList)
        }

        activity.mViewModel.greenNetDeviceTimersLiveData.postValue(activity.deviceTimers)
        activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
        // 详情页面显示数据需要
        activity.mViewModel.currentGreenNetDevice = device
        activity.startActivity(Intent(activity, ChildProtectionDetailActivity::class.java))
        activity.delayBy(500)
    }
}
