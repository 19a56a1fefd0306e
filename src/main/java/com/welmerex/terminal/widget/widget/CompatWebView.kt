/*
 * WebView whose three constructors each pass the context through createCompatContext before the
 * superclass is built. Each one then gives the view a transparent background, so whatever lies
 * behind it shows where the page does not paint.
 */
package com.welmerex.terminal.widget.widget

import com.welmerex.terminal.widget.widget.ErrorConsumer.Companion.createCompatContext
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CompatWebView : WebView {

    companion object {
        /**
         * 透明
         */
        private val TRANSPARENT_COLOR: Int = 0x00000000
    }

    constructor(context: Context) : super(context.createCompatContext()) {
        this.setBackgroundColor(TRANSPARENT_COLOR)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(
        context.createCompatContext(),
        attrs
    ) {
        this.setBackgroundColor(TRANSPARENT_COLOR)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context.createCompatContext(), attrs, defStyleAttr
    ) {
        this.setBackgroundColor(TRANSPARENT_COLOR)
    }
}
