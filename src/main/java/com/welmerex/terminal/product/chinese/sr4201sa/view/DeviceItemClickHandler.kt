/*
 * Handles a click on a device row by flipping its checked flag, with at most eight devices checked
 * across the online and offline lists together. Kind 0 works on the activity's online adapter and
 * any other kind on its offline adapter. Checking a device first counts the checked rows in both
 * adapters. Unchecking is never limited.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDeviceItemBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * Toggles the checked state of a clicked device, allowing at most 8 checked devices in total.
 */
class DeviceItemClickHandler(
    adapter: ParentalControlsRuleDeviceAdapter,
    val activity: ParentalControlsRuleDeviceActivity,
    val kind: Int
) : Consumer<Any> {

    /**
     * The event is expected to be a (View, position) pair from the adapter's child-click stream.
     */
    override fun accept(pair: Any) {
        when (kind) {
            0 -> {
                // Only the raw Pair is checked at runtime; any other event type throws
                // ClassCastException.
                val (view, position) = pair as Pair<View, Int>
                // The position must be within the online adapter's data, or indexing throws.
                val item = activity.onlineAdapter.data[position]
                // Rows that are not device beans are ignored.
                if (item is ParentalControlsRuleDeviceItemBean) {
                    if (!item.isChecked) {
                        val checkCount =
                            activity.onlineAdapter.getCheckedCount() + activity.offlineAdapter.getCheckedCount()
                        // With 5 online and 3 offline checked, the total is 8, so a toast names
                        // the limit and the row stays unchecked; with 7 checked, the click goes
                        // through and the total becomes 8.
                        if (checkCount >= 8) {
                            com.bumptech.glide.CommonUtils.showToast(
                                com.bumptech.glide.CommonUtils.getString(
                                    activity,
                                    R.string.product_router_parent_control_rule_apply_device_max_count,
                                    8
                                )
                            )
                            return
                        }
                    }
                    item.isChecked = !item.isChecked
                    // Only this row is redrawn to show the new checked state.
                    activity.onlineAdapter.notifyItemChanged(position)
                }
            }
            else -> {
                // Mirrors kind 0 on the offline adapter; the limit still sums both lists.
                val (view, position) = pair as Pair<View, Int>
                val item = activity.offlineAdapter.data[position]
                if (item is ParentalControlsRuleDeviceItemBean) {
                    if (!item.isChecked) {
                        val checkCount =
                            activity.onlineAdapter.getCheckedCount() + activity.offlineAdapter.getCheckedCount()
                        if (checkCount >= 8) {
                            com.bumptech.glide.CommonUtils.showToast(
                                com.bumptech.glide.CommonUtils.getString(
                                    activity,
                                    R.string.product_router_parent_control_rule_apply_device_max_count,
                                    8
                                )
                            )
                            return
                        }
                    }
                    item.isChecked = !item.isChecked
                    activity.offlineAdapter.notifyItemChanged(position)
                }
            }
        }
    }

}
