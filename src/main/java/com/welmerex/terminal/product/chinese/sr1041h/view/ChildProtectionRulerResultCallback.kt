/*
 * Forwards picker selections to ChildProtectionRulerActivity.handleSelect, and stores a returned
 * repeat-times string on the activity's timer before rebuilding the effective-days label from it.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import androidx.activity.result.ActivityResultCallback
import com.welmerex.terminal.widget.widget.OnSelectListener
import com.welmerex.terminal.widget.widget.PickerView

class ChildProtectionRulerResultCallback(val activity: ChildProtectionRulerActivity) : OnSelectListener, ActivityResultCallback<String?> {

	override fun onSelect(pickerView: PickerView?, text: String?) {
		ChildProtectionRulerActivity.handleSelect(activity, pickerView, text)
	}

	override fun onActivityResult(result: String?) {
		// A null result leaves both the timer and the label unchanged.
		if (result != null) {
			activity.timer.repeatTimes = result
			activity.itemEffectiveDescView.text = app.util.ProductAndUpdateHelpers.dayListTextOfRulerOrEmpty(activity.timer.repeatTimes)
		}
	}
}
