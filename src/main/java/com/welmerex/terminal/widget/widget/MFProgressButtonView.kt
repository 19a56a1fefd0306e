/*
 * Button that swaps to a progress indicator. setLoading switches between the inflated progress
 * container and the description button. setMax and setProgress drive the bar and its percent
 * label, and descClicks exposes throttled button taps as an Rx stream.
 */
package com.welmerex.terminal.widget.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class MFProgressButtonView @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr) {

    private val progressContainer: ViewGroup

    private val progressBar: ProgressBar

    private val progressText: TextView

    private val descButton: Button

    /**
     * Each read builds a new observable on the button; throttleFirst passes the first click and
     * drops any others within the next 500 ms.
     */
    val descClicks: Observable<Unit>
        get() {
            return descButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
        }

    init {
        inflate(context, R.layout.mf_progress_button_view, this)
        progressContainer = findViewById(R.id.fl_progress)
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.tv_progress)
        descButton = findViewById(R.id.btn_desc)
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            progressContainer.visibility = View.VISIBLE
            descButton.visibility = View.GONE
        } else {
            progressContainer.visibility = View.GONE
            descButton.visibility = View.VISIBLE
        }
    }

    fun setDescText(text: String) {
        descButton.text = text
    }

    fun setMax(max: Int) {
        progressBar.max = max
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        progressBar.progress = progress
        // The label shows the raw value with a percent sign, e.g. 75 becomes "75%", whatever max
        // is set.
        progressText.text = "$progress%"
    }

    fun setViewEnable(enable: Boolean) {
        // Both this frame and the inner button are switched, since descClicks observes taps on the
        // button.
        isEnabled = enable
        descButton.isEnabled = enable
    }
}
