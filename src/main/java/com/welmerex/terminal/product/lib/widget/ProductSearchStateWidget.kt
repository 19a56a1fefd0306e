/*
 * Switches between three mutually exclusive panels, searching, connect Wi-Fi and network break,
 * and drives a looping SVGA animation inside the searching panel. The initial panel comes from the
 * productSearchStateMode attribute. Construction always ends in the click-to-refresh state with
 * the animation stopped. Callers then move between states with the public methods, and each of
 * them touches either visibility or the animation and text, never both.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.MFSVGAImageView
import com.welmerex.terminal.widget.widget.MultiDispatcher
import com.opensource.svgaplayer.SVGAParser

class ProductSearchStateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val searchingView: ViewGroup
    val searchingAnimView: MFSVGAImageView
    val searchingStateView: TextView
    val connectWifiView: ViewGroup
    val networkBreakView: ViewGroup

    init {
        View.inflate(context, R.layout.product_search_state_view, this)
        searchingView = findViewById(R.id.product_searching_view)
        searchingAnimView = findViewById(R.id.product_searching_anim_view)
        searchingStateView = findViewById(R.id.product_searching_state)
        connectWifiView = findViewById(R.id.product_connect_wifi_view)
        networkBreakView = findViewById(R.id.product_network_break_view)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ProductSearchStateWidget
        ).apply {
            runCatching {
                // The mode defaults to 0 when the attribute is absent. A value of 1 shows the
                // Wi-Fi panel, and any other value, such as 2 or -1, falls to the network-break
                // panel. runCatching swallows any exception, and recycle still runs.
                when (getInt(R.styleable.ProductSearchStateWidget_productSearchStateMode, 0)) {
                    0 -> showSearchingState()
                    1 -> {
                        searchingView.visibility = View.GONE
                        connectWifiView.visibility = View.VISIBLE
                        networkBreakView.visibility = View.GONE
                    }
                    else -> {
                        searchingView.visibility = View.GONE
                        connectWifiView.visibility = View.GONE
                        networkBreakView.visibility = View.VISIBLE
                    }
                }

                searchingAnimView.loops = Int.MAX_VALUE
                // The asset is decoded only when no callback is set yet, and MultiDispatcher is
                // passed as the decode's completion callback.
                if (searchingAnimView.callback == null) {
                    SVGAParser(searchingAnimView.context).decodeFromAssets(
                        "device/config/config_search_device.svga",
                        MultiDispatcher(searchingAnimView, 1)
                    )
                }

                // This runs for every mode, so even mode 0 shows the searching panel with the
                // animation stopped and the refresh prompt shown.
                showClickRefreshState()
            }
            recycle()
        }
    }

    fun setManualControlAnimPlayState(isPlay: Boolean) {
        searchingAnimView.manualControlAnimPlayState = isPlay
    }

    fun showClickRefreshState() {
        searchingAnimView.stopAnimation(false)
        searchingStateView.text = CommonUtils.getString(
            R.string.product_router_click_refresh_search_device
        )
    }

    /**
     * Only changes visibility: it neither restarts the animation nor replaces the refresh prompt
     * text.
     */
    fun showSearchingState() {
        searchingView.visibility = View.VISIBLE
        connectWifiView.visibility = View.GONE
        networkBreakView.visibility = View.GONE
    }
}
