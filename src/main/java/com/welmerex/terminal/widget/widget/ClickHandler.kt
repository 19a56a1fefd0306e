/*
 * Sends a click to one of four widget types by kind: 0 toggles an ExpandTextView, 1 empties an
 * InputAccountView's input, 2 dismisses a KeyValueSelectedDialog, and any other value opens or
 * closes a duration picker.
 */
package com.welmerex.terminal.widget.widget

import android.view.View
import com.welmerex.terminal.widget.R

// One click listener shared by several widgets; kind picks the target type and action.
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> ExpandTextView.toggleState(target as ExpandTextView)
            1 -> (target as InputAccountView).inputView.setText("")
            2 -> (target as KeyValueSelectedDialog<*>).dismiss()
            else -> {
                val view = target as MFCommonDurationPickerView
                // The section listener runs on every click, before visibility is checked, so it
                // fires on both opening and closing.
                view.sectionViewLister.invoke()
                val container = view.pickerContainer
                if (container.visibility == View.VISIBLE) {
                    view.hidePickerView()
                } else if (container.visibility != View.VISIBLE) {
                    container.visibility = View.VISIBLE
                    // The task is posted so that it runs after this click is handled and the newly
                    // visible container can report a height for the opening animation.
                    container.post(ClickableTask(view, 3))
                    val red: Int = view.resources.getColor(R.color.app_txt_color_FF_FF4700)
                    view.sectionItemView.setTitleDetailColor(red)
                }
            }
        }
    }
}
