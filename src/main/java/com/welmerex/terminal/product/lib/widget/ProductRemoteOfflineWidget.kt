/*
 * Inflates a layout that embeds a ProductKeynoteWidget and two tappable views. Those views are
 * wired to RemoteOfflineClickListener with indexes 0 and 1, and the root to
 * WidgetClickListener(1). The widget also stores two replaceable view callbacks, which default to
 * no-ops.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.product.widget.RemoteOfflineClickListener
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.WidgetClickListener

class ProductRemoteOfflineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val keynoteView: ProductKeynoteWidget

    /**
     * The generated setters are renamed because setRefreshClick and setUnbindingClick below would
     * otherwise clash with them on the JVM.
     */
    @set:JvmName("updateRefreshClick")
    var refreshClick: (View) -> Unit = {}
    @set:JvmName("updateUnbindingClick")
    var unbindingClick: (View) -> Unit = {}

    init {
        View.inflate(context, R.layout.product_product_remote_offline_view, this)
        keynoteView = findViewById(R.id.remote_offline_product_keynote_view)
        // The fields are read on each tap, so handlers set after construction still take effect.
        findViewById<View>(R.id.remote_offline_product_help_view).setOnClickListener(RemoteOfflineClickListener(this, 0))
        findViewById<View>(R.id.remote_offline_product_unbinding_view).setOnClickListener(RemoteOfflineClickListener(this, 1))
        setOnClickListener(WidgetClickListener(1))
    }

    /**
     * Delegates to the embedded keynote widget, which maps the category to its standard logo
     * drawable.
     */
    fun setProductLogo(category: ProductCategory) {
        keynoteView.setProductLogo(category)
    }

    /**
     * Has the same effect as assigning refreshClick directly.
     */
    fun setRefreshClick(click: (View) -> Unit) {
        this.refreshClick = click
    }

    fun setUnbindingClick(click: (View) -> Unit) {
        this.unbindingClick = click
    }

    companion object {
        /** Read by WidgetClickListener 1, the click that keeps taps on this view from passing through. */
        const val DEFAULT_INT = 0
    }
}
