/*
 * A compound view that shows a speed test server's host name in one TextView, inflated from its
 * own layout. Each call to setHostName replaces the shown text.
 */
package com.welmerex.terminal.product.overseas.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.welmerex.terminal.product.overseas.R

class SpeedTestServerView @JvmOverloads constructor(
    val ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(ctx, attrs, defStyleAttr) {

    private val hostNameView: TextView

    init {
        View.inflate(context, R.layout.overseas_network_speed_server_view, this)
        hostNameView = findViewById(R.id.server_host_name)
    }

    fun setHostName(hostName: String) {
        hostNameView.text = hostName
    }
}
