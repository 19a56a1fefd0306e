/*
 * Shows a fan mode row with an icon, name and description taken from XML attributes, and marks
 * selection only by switching the icon drawable's level between 1 and 0. The drawable set from
 * productFanModeIcon, or the default background drawable, therefore has to react to level changes
 * for selection to be visible.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class ProductFanModeItemWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val iconView: ImageView

    init {
        inflate(context, R.layout.product_fan_mode_widget, this)
        iconView = findViewById(R.id.item_icon)
        val nameView: TextView = findViewById(R.id.item_name)
        val descView: TextView = findViewById(R.id.item_desc)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProductFanModeItemWidget)
        // runCatching swallows failures while reading attributes and leaves the layout's own
        // content, and the array is still recycled afterward.
        runCatching {
            val nameAttr = array.getString(R.styleable.ProductFanModeItemWidget_productFanMode)
            // A missing name or description attribute becomes empty text.
            val name = nameAttr ?: ""
            val descAttr = array.getString(R.styleable.ProductFanModeItemWidget_productFanModeDescription)
            val desc = descAttr ?: ""
            val icon = array.getResourceId(
                R.styleable.ProductFanModeItemWidget_productFanModeIcon,
                R.drawable.product_lib_fan_mode_h_view_bg
            )
            iconView.setImageResource(icon)
            nameView.text = name
            descView.text = desc
        }
        array.recycle()
    }

    fun setItemSelected(selected: Boolean) {
        if (selected) {
            iconView.setImageLevel(1)
        } else {
            iconView.setImageLevel(0)
        }
    }
}
