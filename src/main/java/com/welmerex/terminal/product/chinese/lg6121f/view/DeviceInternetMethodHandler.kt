/*
 * Applies the internet-method choice from a selection dialog: it shows the chosen option as the
 * subtitle of the device detail item, records the option's key on the cached device entity if one
 * is loaded, and sends the same key to the view model.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.DeviceUseWanType
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean

class DeviceInternetMethodHandler (
    val activity: DeviceDetailActivity
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        p0 as Int
        p1 as KeyValueSelectedDialogItemBean
        p2 as List<*>
        // The double-WAN key shows a localized label instead of the item's own value.
        val flag = p1.key == DeviceUseWanType.DoubleWan.getType()
        if (flag) {
            activity.mItemInternetMethodView.setSubTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_internet_method_double_wan))
        } else {
            activity.mItemInternetMethodView.setSubTitle(p1.value)
        }
        val d = activity.viewModel.deviceEntity
        if (d != null) {
            d.useWhichWan = p1.key as String
        }
        activity.viewModel.setUseWhichWan(activity.disposables, p1.key as String)
    return Unit
    }

}
