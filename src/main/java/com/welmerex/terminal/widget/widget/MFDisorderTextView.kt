/*
 * Inflates a layout with a dot view and a text view into this LinearLayout and lets callers toggle
 * the enabled state of all three together.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.widget.R

class MFDisorderTextView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(ctx, attrs, defStyle) {
    lateinit var dotView: TextView
    lateinit var textView: TextView

    init {
        View.inflate(ctx, R.layout.mf_disorder_text_view, this)
        dotView = findViewById(R.id.v_dot)
        textView = findViewById(R.id.tv_text)
    }

    fun setViewEnable(enabled: Boolean) {
        // Setting enabled on a ViewGroup does not reach its children, so the dot and the text are
        // set one by one.
        isEnabled = enabled
        dotView.isEnabled = enabled
        textView.isEnabled = enabled
    }
}
