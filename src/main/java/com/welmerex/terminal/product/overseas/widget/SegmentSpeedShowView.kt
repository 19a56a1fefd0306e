/*
 * A compound view that shows three caller-formatted strings, for upload speed, download speed and
 * delay, in TextViews that it inflates from its own layout.
 */
package com.welmerex.terminal.product.overseas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.product.overseas.R

class SegmentSpeedShowView @JvmOverloads constructor(
    val ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val uploadSpeedView: TextView
    private val downloadSpeedView: TextView
    private val delayView: TextView

    /**
     * Inflating with this view as the root attaches the layout's children directly to it, so the
     * findViewById lookups must come after the inflate call.
     */
    init {
        View.inflate(context, R.layout.overseas_segment_speed_show_item, this)
        uploadSpeedView = findViewById(R.id.tv_upload_speed)
        downloadSpeedView = findViewById(R.id.tv_download_speed)
        delayView = findViewById(R.id.tv_delay)
    }

    fun setDelay(delay: String) {
        delayView.text = delay
    }

    fun setDownloadSpeed(downloadSpeed: String) {
        downloadSpeedView.text = downloadSpeed
    }

    fun setUploadSpeed(uploadSpeed: String) {
        uploadSpeedView.text = uploadSpeed
    }
}
