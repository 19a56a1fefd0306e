/*
 * Handles a successful save that resets a device's periods. In launch mode 257 it sets the count
 * to "1" and posts the caller's device list. It then always publishes the activity's timers, shows
 * the success message and calls delayBy(500).
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import io.reactivex.rxjava3.functions.Consumer

class PeriodResetCallback(private val activity:ChildProtectionRulerActivity,
                          private val device:GreenNetDeviceResponse.GreenNetDevice,
                          private val devices:ArrayList<GreenNetDeviceResponse.GreenNetDevice>):Consumer<Any>{
    override fun accept(t: Any) {
        ChildProtectionRulerActivity.DEFAULT_SELECTION
        if (activity.launchMode == 257) {
            // The count is set to "1" directly, not incremented. The device object is changed in
            // place, and the devices list is posted as given.
            device.periodCount = "1"
            activity.viewModel.greenNetDevicesLiveData.postValue(devices)
        }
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
