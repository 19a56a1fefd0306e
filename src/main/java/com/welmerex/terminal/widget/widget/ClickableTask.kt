/*
 * Runs deferred work for one of four widgets by kind: showing the keyboard for a ClearEditText,
 * refreshing an ExpandTextView layout, dismissing a LoadingDialog, or animating a duration picker
 * open.
 */
package com.welmerex.terminal.widget.widget

import com.bumptech.glide.CommonUtils
import android.animation.ValueAnimator

// One Runnable shared by several widgets; kind picks the target type and action.
class ClickableTask(
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val editText = target as ClearEditText
                CommonUtils.showSoftKeyboard(editText.context, editText)
            }
            1 -> (target as ExpandTextView).refreshLayout()
            2 -> (target as LoadingDialog).dismissSafely()
            else -> {
                val view = target as MFCommonDurationPickerView
                // The animator counts from 0 up to the container's current height over 200 ms and
                // passes each value to AnimationUpdateHandler with kind 2. For example, a
                // 300-pixel container gives 0 to 300, and a zero height gives 0 to 0.
                val start = intArrayOf(0, view.pickerContainer.height)
                val animator = ValueAnimator.ofInt(*start)
                    .apply { duration = 200 }
                animator.addUpdateListener(AnimationUpdateHandler(view, 2))
                animator.start()
            }
        }
    }
}
