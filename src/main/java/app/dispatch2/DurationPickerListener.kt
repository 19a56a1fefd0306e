/*
 * Reacts to a settled value change on either duration picker of GuestWifiActivityV1. It reads the
 * shown day and hour entries, writes them into the duration item and refreshes the save button.
 * Kind 0 also updates hour visibility from the two pickers, while any other kind leaves it as is.
 */
package app.dispatch2

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.welmerex.terminal.product.overseas.view.wifiguest.GuestWifiActivityV1

class DurationPickerListener(
    @JvmField val owner: GuestWifiActivityV1,
    @JvmField val kind: Int
) : NumberPickerView.OnValueChangeListener {
    override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> {
                val DEFAULT_INDEX2 = GuestWifiActivityV1.DEFAULT_INDEX2
                val dayStr = owner.mViewDurationPickerDay.getContentByCurrValue()
                val hourStr = owner.mViewDurationPickerHour.getContentByCurrValue()
                // Both pickers are read on every change, whichever one moved, so the text always
                // reflects the current pair.
                owner.setDurationText(dayStr, hourStr, owner.mViewDurationItem)
                owner.updateHourVisibility(owner.mViewDurationPickerDay, owner.mViewDurationPickerHour)
                owner.refreshSaveButton()
            }
            else -> {
                val DEFAULT_INDEX2 = GuestWifiActivityV1.DEFAULT_INDEX2
                val dayStr = owner.mViewDurationPickerDay.getContentByCurrValue()
                val hourStr = owner.mViewDurationPickerHour.getContentByCurrValue()
                owner.setDurationText(dayStr, hourStr, owner.mViewDurationItem)
                owner.refreshSaveButton()
            }
        }
    }
}
