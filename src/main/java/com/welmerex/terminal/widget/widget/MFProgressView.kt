/*
 * Progress bar with a text label from an inflated layout. setProgress writes the same value to
 * both, so 40 sets the bar to 40 and the label to "40%".
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.welmerex.terminal.widget.R

class MFProgressView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr) {

    private val progressBar: ProgressBar

    private val progressText: TextView

    fun setProgress(progress: Int) {
        progressBar.progress = progress
        progressText.text = "$progress%"
    }

    init {
        inflate(context, R.layout.mf_progress_view, this)
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.tv_progress)

    }
}
