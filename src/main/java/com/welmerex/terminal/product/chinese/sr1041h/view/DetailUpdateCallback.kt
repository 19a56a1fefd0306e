/*
 * Redraws the child-protection detail screen from a timer list. It sets the title to the device
 * name, or to an empty string when the name is null, and sets the switch from the device's notify
 * flag. It then rebuilds the adapter's items as one section header showing the count as "n/5",
 * followed by one row per timer, with every item tied to activity.device.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDetailSectionBean
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDetailViewBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse

class DetailUpdateCallback(
    private val activity: ChildProtectionDetailActivity
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        t as List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>

        activity.setTitle(activity.device.name ?: "")

        activity.deviceItemWidget.switchView.isChecked = activity.device.isNotifyEnable()

        val size = t.size

        val items = ArrayList<MultiItemEntity>()
        // For example, three timers give a header reading "3/5" and four items in total, and the
        // add button stays enabled.
        items.add(
            ChildProtectionDetailSectionBean(
                activity.device,
                CommonUtils.getString(
                    activity,
                    R.string.product_router_child_protection_network_period_count,
                    "${t.size}/5"
                )
            )
        )
        t.forEach {
            items.add(ChildProtectionDetailViewBean(activity.device, it))
        }
        // setList replaces the adapter's whole data, so rows from an earlier list are dropped.
        activity.adapter.setList(items)

        // at most five timers per device
        activity.addTimerButton.isEnabled = size < 5
    }
}
