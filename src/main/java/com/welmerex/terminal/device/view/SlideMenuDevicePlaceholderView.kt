/*
 * Inflates a placeholder with a plus button and reports two events to callers: plus clicks and
 * changes in its window's visibility.
 */
package com.welmerex.terminal.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welmerex.terminal.device.R

class SlideMenuDevicePlaceholderView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Starts as a no-op and is read at click time. Clicks before setPlusListener do nothing, and a
     * listener set later still takes effect.
     */
    var plusListener: ((Unit) -> Unit) = {}
        private set
    private var visibilityChangedListener: ((Boolean) -> Unit) = {}

    init {
        inflate(context, R.layout.welmerex_user_slide_menu_placeholder_view, this)
        findViewById<View>(R.id.iv_slide_menu_placeholder_plus).setOnClickListener { plusListener(Unit) }
    }

    fun setPlusListener(listener: (Unit) -> Unit) {
        plusListener = listener
    }

    fun setVisibilityChangedListener(listener: (Boolean) -> Unit) {
        visibilityChangedListener = listener
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only VISIBLE reports true; INVISIBLE and GONE both report false.
        if (visibility == VISIBLE) {
            visibilityChangedListener(true)
        } else {
            visibilityChangedListener(false)
        }
    }

}
