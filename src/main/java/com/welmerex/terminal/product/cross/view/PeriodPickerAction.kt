/*
 * Maps kind to an action on the period activity: 0 closes it, 1 hides the start picker, and any
 * other value hides the end picker.
 */
package com.welmerex.terminal.product.cross.view

class PeriodPickerAction
(private val activity: ParentalControlsRuleDurationPeriodActivity
, private val kind: Int)
    : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.mStartPickerView.hidePickerView()
            else -> activity.mEndPickerView.hidePickerView()
        }
    }
}
