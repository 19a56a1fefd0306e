/*
 * A compound row view that inflates its own layout and fills the icon, name and description from
 * XML attributes once, at construction. After that it restyles itself when the enabled flag
 * changes. The flag lives only in this view: setWifiModeEnable stores it and also changes the icon
 * level and text colors, while setWifiModeEnableState stores it without touching the visuals.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class ProductWifiModeItemWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        FrameLayout(context, attrs, defStyleAttr) {
    val icon: ImageView
    val nameView: TextView
    val descView: TextView
    /**
     * Starts false, but the view is not restyled until setWifiModeEnable is called, so the initial
     * colors come from the layout.
     */
    private var wifiModeEnable: Boolean = false

    init {
        inflate(context, R.layout.product_wifi_mode_widget, this)
        icon = findViewById(R.id.iv_router_wifi_mode_icon)
        nameView = findViewById(R.id.tv_router_wifi_mode_name)
        descView = findViewById(R.id.tv_router_wifi_mode_desc)
        val tta = context.obtainStyledAttributes(attrs, R.styleable.ProductWifiModeItemWidget)
        // runCatching makes a failed attribute read skip the rest of the block instead of
        // throwing, so recycle below still runs. A missing string attribute comes back null and
        // leaves that text empty.
        kotlin.runCatching {
            val name = tta.getString(R.styleable.ProductWifiModeItemWidget_productWifiMode)
            val desc = tta.getString(R.styleable.ProductWifiModeItemWidget_productWifiModeDescription)
            // Without an icon attribute, the sleep-mode drawable is used.
            val resId =
                tta.getResourceId(R.styleable.ProductWifiModeItemWidget_productWifiModeIcon,
                        R.drawable.product_lib_wifi_mode_sleep_view_bg)
            icon.setImageResource(resId)
            nameView.text = name
            descView.text = desc
        }
        tta.recycle()
    }

    fun getWifiModeEnableState() = wifiModeEnable
    fun setWifiModeEnable(enable: Boolean) {
        wifiModeEnable = enable
        // Level 1 and level 0 select the enabled and disabled looks of the icon drawable, and the
        // text brightness is lowered one step when disabled.
        if (enable) {
            icon.setImageLevel(1)
            nameView.setTextColor(context.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            descView.setTextColor(context.resources.getColor(R.color.app_txt_color_60_FFFFFF))
        } else {
            icon.setImageLevel(0)
            nameView.setTextColor(context.resources.getColor(R.color.app_txt_color_60_FFFFFF))
            descView.setTextColor(context.resources.getColor(R.color.app_txt_color_50_FFFFFF))
        }
    }
    /**
     * Only records the flag; the icon level and colors keep their previous state.
     */
    fun setWifiModeEnableState(enable:Boolean){
        wifiModeEnable =enable
    }
}
