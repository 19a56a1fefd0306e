/*
 * Handles a successful timer delete. It shows a success message and lowers the current device's
 * period count by one. It then publishes the updated device, the device list and the remaining
 * timers to the view model.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeleteSuccessHandler2(
    val activity: ChildProtectionDetailActivity,
    val timers: ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>
) : Consumer<Any> {

    override fun accept(t: Any) {
        activity.loadingDialog
            ?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_delete_success))

        // A null or empty count gives 0; otherwise one is taken off, so "3" gives 2 and "0" gives
        // -1. A non-numeric string makes toInt throw.
        val count = activity.device.periodCount.let {
            if (it.isNullOrEmpty()) {
                0
            } else {
                (it.toInt() - 1)
            }
        }

        // Clamps at zero, so -1 is stored as "0".
        val en = if (count < 0) 0 else count
        // The same count is written to the current device and to each list entry whose MAC matches
        // it.
        activity.timerList.forEach {
            if (MacAddressUtils.macAddressEquals(
                    it.mac,
                    activity.device.mac
                )
            ) {
                activity.device.periodCount = en.toString()
                it.periodCount = en.toString()
            }
        }
        activity.viewModel.deviceData.value = activity.device
        activity.viewModel.devicesData.value = activity.timerList
        activity.viewModel.timers.value = timers
    }
}
