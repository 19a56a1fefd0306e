/*
 * Base activity that hides the soft keyboard when a press lands outside the focused text field.
 * Only ACTION_DOWN is tested, so a drag that starts in the field and leaves it keeps the keyboard
 * open.
 */
package com.welmerex.terminal.base.base.feature

import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.welmerex.terminal.base.base.BaseWelmeRexActivity

abstract class SupportKeyboardActivity : BaseWelmeRexActivity() {
    // Hides the soft keyboard when a touch starts outside the focused EditText
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { curFocus ->
                if (curFocus is EditText) {
                    val location = IntArray(2)
                    curFocus.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = curFocus.height + top
                    val right = curFocus.width + left

                    // The bounds are strict. For a field with left 100 and width 200, right is
                    // 300, so a press at x 300 counts as outside and hides the keyboard.
                    if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                        // A touch inside the field keeps the keyboard open
                    } else {
                        val windowToken = curFocus.windowToken
                        if (!isFinishing && windowToken != null) {
                            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }
                }
            }
        }

        // The event is always passed on, so the touched view still receives it after the keyboard
        // hides.
        return super.dispatchTouchEvent(ev)
    }
}
