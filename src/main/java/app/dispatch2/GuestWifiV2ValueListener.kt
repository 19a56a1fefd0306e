/*
 * Refreshes the version-2 duration text and the save button when a duration picker changes. Both
 * ids read the current content of both pickers rather than the callback's values, so either picker
 * gives the same text. Id 0 also updates the hour picker's visibility.
 */
package app.dispatch2

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV2

/**
 * Handles the duration picker changes of GuestWifiActivityV2, selected by event id.
 */
class GuestWifiV2ValueListener(
    private val activity: GuestWifiActivityV2,
    private val eventId: Int
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView, oldValue: Int, newValue: Int) {
        when (eventId) {
            0 -> {
                // Picker contents are read as shown, not as their indices.
                val day = activity.mViewDurationPickerDay.contentByCurrValue
                val hour = activity.mViewDurationPickerHour.contentByCurrValue
                activity.setDurationText(day, hour, activity.mViewDurationItem)
                // Only day changes run this, since the hour picker's visibility depends on the day
                // picker.
                activity.updateHourVisibility(activity.mViewDurationPickerDay, activity.mViewDurationPickerHour)
                activity.refreshSaveButton()
            }
            else -> {
                val day = activity.mViewDurationPickerDay.contentByCurrValue
                val hour = activity.mViewDurationPickerHour.contentByCurrValue
                activity.setDurationText(day, hour, activity.mViewDurationItem)
                activity.refreshSaveButton()
            }
        }
    }
}
