/*
 * Runs after a device's period rules are saved: when the ruler screen's mode is 257 it raises that
 * device's period count in the view model's device list, then republishes the screen's timers,
 * shows a success message and calls delayBy(500).
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.R
import app.callbacks2.MacAddressUtils
import io.reactivex.rxjava3.functions.Consumer

class DevicePeriodSaveConsumer(val activity: ChildProtectionRulerActivity, val device: GreenNetDeviceResponse.GreenNetDevice) : Consumer<Any> {

    override fun accept(t2: Any) {
        val type = activity.mode
        if (type == 257) {
            // A null or empty count becomes "1"; otherwise it is parsed and incremented, so "2"
            // becomes "3". A non-numeric count throws NumberFormatException here.
            val times = if (device.periodCount.isNullOrEmpty()) {
                "1"
            } else {
                (device.periodCount!!.toInt() + 1).toString()
            }
            val oldList = activity.mViewModel.greenNetDevicesLiveData.value
            //List更新
            val newList = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
            if (oldList != null) {
                for (item in oldList) {
                    val itemMac = item.mac
                    val savedMac = device.mac
                    // Items are matched by MAC rather than by reference and updated in place, so
                    // the objects inside oldList change too.
                    if (MacAddressUtils.macAddressEquals(itemMac, savedMac)) {
                        item.periodCount = times
                    }
                    newList.add(item)
                }
            }
            activity.mViewModel.greenNetDevicesLiveData.postValue(newList)
        }

        activity.mViewModel.greenNetDeviceTimersLiveData.postValue(activity.deviceTimers)
        activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
        activity.delayBy(500)
    }
}
