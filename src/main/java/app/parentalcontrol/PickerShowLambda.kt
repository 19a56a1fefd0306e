/*
 * A callback that hides the activity's start picker when kind is 0, and its end picker for any
 * other kind.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationPeriodActivity

class PickerShowLambda(
    private val activity: ParentalControlsRuleDurationPeriodActivity,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when(kind) {
            0 -> activity.mStartPickerView.hidePickerView()
            else -> activity.mEndPickerView.hidePickerView()
        }
        return Unit
    }
}
