/*
 * Handles a failed notify-toggle save by showing the save-failure message and setting the notify
 * switch from device.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionNotifyFailConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val device: GreenNetDevice
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
        // device is the pre-toggle original, so the switch returns to its earlier state.
        activity.itemNotifyView.switchView.isChecked = device.isNotifyEnable()
    }
}
