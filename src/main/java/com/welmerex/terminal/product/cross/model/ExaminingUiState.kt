/*
 * Groups three immutable UI state holders, for a progress indicator, an examination item and a
 * score display; none of them extends the sealed class, and each starts hidden.
 */
package com.welmerex.terminal.product.cross.model

import android.graphics.Color

sealed class ExaminingUiState {

    data class ProgressUiState(
        val scale: Float = 1f,
        val radius: Int = 0,
        val progress: String = "",
        val backgroundColor: Int = Color.RED,
        val visible: Boolean = false
    )

    data class ExaminationItemUiState(
        val progress: Int = 0,
        val displaySize: Pair<Int, Int> = Pair(0, 0),
        val visible: Boolean = false
    )

    /**
     * Defaults give a score of 100 at scale 1.
     */
    data class ScoresUiState(
        val scale: Float = 1f,
        val scores: Int = 100,
        val visible: Boolean = false
    )
}
