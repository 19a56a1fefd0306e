/*
 * Handles a failed rule-deletion request on the child protection detail screen: the activity's
 * loading dialog, if any, switches to a delete-failure message and the timer list given at
 * construction is shown again.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionDeleteFailConsumer(private val activity: ChildProtectionDetailActivity, private val itemList: ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>) :
    Consumer<Throwable> {

    override fun accept(t: Throwable) = activity.run {
        loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
        showTimers(itemList)
    }
}
