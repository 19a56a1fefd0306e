/*
 * Applies a scores UI state to the fragment's score text view: the number, an equal x and y scale,
 * and a shader from the view model.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import com.welmerex.terminal.product.cross.model.ExaminingUiState

class ExaminationScoresHandler(
    private val fragment: ExaminationFragment
) : (ExaminingUiState.ScoresUiState?) -> Unit {
    override fun invoke(uiState: ExaminingUiState.ScoresUiState?) {
        if (uiState == null) return
        with(fragment) {
            // Visibility only ever turns on here. A state with visible false never hides a score
            // that is already showing, while text, scale and shader update on every non-null
            // state.
            if (mScoreView.visibility != View.VISIBLE) {
                if (uiState.visible) {
                    mScoreView.visibility = View.VISIBLE
                }
            }
            mScoreView.text = uiState.scores.toString()
            mScoreView.scaleX = uiState.scale
            mScoreView.scaleY = uiState.scale
            // Runs after the text is set because it is given the new text length.
            mScoreView.paint.shader = viewModel.getExaminationScoresShader(
                mScoreView.paint,
                mScoreView.text.length,
                uiState.scores
            )
        }
    }
}
