/*
 * Reacts to value changes on the day and hour duration pickers of GuestWifiActivityV3. It rewrites
 * the duration text from both pickers' current contents and then refreshes the right-side view
 * state.
 */
package app.dispatch2

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV3

class DurationPickerValueListener(private val activity: GuestWifiActivityV3, private val type: Int) :
    NumberPickerView.OnValueChangeListener {
    override fun onValueChange(v: NumberPickerView?, oldVal: Int, newVal: Int) {
        // Only type 0 also recomputes hour visibility from the day and hour pickers. Any other
        // type value takes the else branch.
        when (type) {
            0 -> {
                activity.setDurationText(activity.durationPickerDay.getContentByCurrValue(),
                    activity.durationPickerHour.getContentByCurrValue(),
                    activity.durationItem)
                activity.updateHourVisibility(activity.durationPickerDay, activity.durationPickerHour)
                activity.updateRightViewState()
            }
            else -> {
                activity.setDurationText(activity.durationPickerDay.getContentByCurrValue(),
                    activity.durationPickerHour.getContentByCurrValue(),
                    activity.durationItem)
                activity.updateRightViewState()
            }
        }
    }

}
