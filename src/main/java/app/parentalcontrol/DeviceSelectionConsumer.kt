/*
 * Handles selection on the device picker of a parental-control rule. The adapter constructor
 * builds a consumer that toggles one tapped device, and the activity-only constructor builds one
 * that flips choose-all for the whole list. Both read and write the activity's deviceAdapter data,
 * so the checked flags on the item beans hold the selection.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceFilterAdapter
import io.reactivex.rxjava3.functions.Consumer

class DeviceSelectionConsumer private constructor(
    private val kind: Int,
    private val activity: ParentalControlsRuleDeviceActivity,
) : Consumer<Any> {

    // toggles "choose all"
    constructor(activity: ParentalControlsRuleDeviceActivity) : this(1, activity)

    // toggles a single device item
    constructor(
        deviceFilterAdapter: ParentalControlsRuleDeviceFilterAdapter,
        activity: ParentalControlsRuleDeviceActivity,
    ) : this(0, activity)

    override fun accept(it: Any) {
        with(activity) {
            when (kind) {
                0 -> {
                    // The emitted value must be a Pair whose second element is the adapter
                    // position; the first element is unused.
                    val (_, position) = it as Pair<*, Int>
                    val deviceItemBean = deviceAdapter.data[position]
                    if (deviceItemBean is ParentalControlsRuleDeviceItemBean) {
                        if (!deviceItemBean.isChecked) {
                            // Checking is capped at 32 devices. With 32 already checked, tapping a
                            // 33rd unchecked item shows the toast and returns without changing
                            // anything, while unchecking is always allowed.
                            val size = deviceAdapter.data.count {
                                it is ParentalControlsRuleDeviceItemBean && it.isChecked
                            }
                            if (size >= 32) {
                                com.bumptech.glide.CommonUtils.showToast(
                                    com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_apply_device_max_count, 32)
                                )
                                return
                            }
                        }
                        deviceItemBean.isChecked = !deviceItemBean.isChecked
                        deviceAdapter.notifyItemChanged(position)
                        updateDeviceTitle()
                    }
                }
                else -> {
                    // Choose-all flips one shared flag and copies it into every item, so all items
                    // end up checked or all unchecked, and the button text switches between cancel
                    // and choose all to match.
                    allDevicesChecked = !allDevicesChecked
                    if (allDevicesChecked) {
                        viewChooseAll.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_bar_cancel)
                    } else {
                        viewChooseAll.text = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_chooose_all)
                    }
                    val data = deviceAdapter.data
                    for (datum in data) {
                        datum.isChooseAllMode = allDevicesChecked
                        datum.isChecked = allDevicesChecked
                    }
                    // setList receives the same list that was just modified, so the whole list is
                    // refreshed in one call.
                    deviceAdapter.setList(data)
                }
            }
        }
    }
}
