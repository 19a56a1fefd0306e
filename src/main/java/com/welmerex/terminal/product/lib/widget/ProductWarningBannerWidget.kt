/*
 * Shows a single line of banner text from an inflated layout and updates it through
 * setBannerState.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class ProductWarningBannerWidget @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    private val bannerStateView: TextView

    init {
        inflate(ctx, R.layout.product_warning_banner_view, this)
        bannerStateView = this.findViewById(R.id.tv_banner_state)
    }

    fun setBannerState(state: CharSequence?) {
        // A null state clears the banner to empty text.
        val text = state ?: ""
        bannerStateView.text = text
    }
}
