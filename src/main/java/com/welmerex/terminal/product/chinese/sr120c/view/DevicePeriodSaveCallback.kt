/*
 * Handles a successful timer save. In launch mode 257 it raises the matching device's period count
 * and republishes the device list. In every mode it then publishes the activity's timers, shows
 * the success message and calls delayBy(500).
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import io.reactivex.rxjava3.functions.Consumer

class DevicePeriodSaveCallback(private val activity:ChildProtectionRulerActivity,
                               private val device:GreenNetDeviceResponse.GreenNetDevice): Consumer<Any>{
    override fun accept(t: Any) {
        ChildProtectionRulerActivity.DEFAULT_SELECTION
        if (activity.launchMode == 257) {
            // A null or empty count becomes "1", and "2" becomes "3". A non-numeric count makes
            // toInt throw.
            val s = if (device.periodCount == null || device.periodCount!!.isEmpty()) {
                "1"
            } else {
                      (device.periodCount!!.toInt() + 1).toString()
                  }
            val devices: ArrayList<GreenNetDeviceResponse.GreenNetDevice> = ArrayList()
            // The list is rebuilt from the same device objects, so observers receive a new list
            // instance. If the LiveData holds null, an empty list is posted.
            activity.viewModel.greenNetDevicesLiveData.value?.forEach {
                if (MacAddressUtils.macAddressEquals(
                        it.mac,
                        device.mac
                    )
                ) {
                    it.periodCount = s
                }
                devices.add(it)
            }
            activity.viewModel.greenNetDevicesLiveData.postValue(devices)
        }
        // This runs whatever the launch mode.
        activity.viewModel.currentGreenNetDeviceTimersLiveData.postValue(activity.greenNetDeviceTimers)
        activity.loadingDialog?.showSuccess(
            CommonUtils.getString(
                activity,
                R.string.product_router_loading_save_success
            )
        )
        activity.delayBy(
            500L
        )
    }


}
