/*
 * Applies a progress UI state to the fragment's circle text view: percent text, background color,
 * a square of twice the radius, and an equal x and y scale.
 */
package com.welmerex.terminal.product.cross.view

import app.dialog.RxUtils
import com.welmerex.terminal.product.cross.model.ExaminingUiState

class ProgressStateHandler(
    private val fragment: ExaminationFragment
) : (ExaminingUiState.ProgressUiState?) -> Unit {
    override fun invoke(uiState: ExaminingUiState.ProgressUiState?) {
        if (uiState == null || !uiState.visible) return
        with(fragment.mCircleTextView) {
            setPercentTxt(uiState.progress)
            circleBackgroundColor = uiState.backgroundColor
            val diameter = uiState.radius * 2
            // Reassigning layoutParams makes the view request layout. If layoutParams is null the
            // width step is skipped, while the height is still set; radius 40 gives 80 by 80.
            layoutParams?.apply {
                width = diameter
            }?.run { this@with.layoutParams = this }
            RxUtils.setViewHeight(uiState.radius * 2, this)
            scaleX = uiState.scale
            scaleY = uiState.scale
        }
    }
}
