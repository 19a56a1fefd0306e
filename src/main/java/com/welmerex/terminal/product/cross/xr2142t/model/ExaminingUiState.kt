/*
 * Groups three immutable UI state holders (progress, scores and item), each hidden by default;
 * copy() yields updated states.
 */
package com.welmerex.terminal.product.cross.xr2142t.model

sealed class ExaminingUiState private constructor()
{
    data class ProgressUiState(
        val scale: Float = 1.0f,
        val radius: Int = 0,
        val progress: String = "",
        val backgroundColor: Int = -65536,
        val visible: Boolean = false
    )

    data class ScoresUiState(
        val scale: Float = 1.0f,
        val scores: Int = 100,
        val visible: Boolean = false
    )

    data class ExaminationItemUiState(
        val progress: Int = 0,
        val displaySize: Pair<Int,Int> = Pair(0, 0),
        val visible: Boolean = false
    )
}
