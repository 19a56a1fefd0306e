/*
 * Shows an internet access option with a type label and a check icon, both taken from XML
 * attributes. The checked state is not stored separately, because isChecked reads and writes the
 * icon's visibility.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class ProductInternetAccessItemWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val checkView: ImageView

    init {
        inflate(context, R.layout.product_internet_access_item_view, this)
        val typeView: TextView = findViewById(R.id.tv_internet_access_type)
        checkView = findViewById(R.id.iv_check)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProductInternetAccessItemWidget)
        // runCatching swallows errors while reading attributes, and the icon falls back to the red
        // checked drawable when selectedIcon is unset.
        runCatching {
            typeView.text = array.getString(R.styleable.ProductInternetAccessItemWidget_productInternetAccessType)
            checkView.setImageResource(
                array.getResourceId(
                    R.styleable.ProductInternetAccessItemWidget_selectedIcon,
                    R.drawable.product_lib_item_red_checked_icon
                )
            )
        }
        array.recycle()
    }

    var isChecked: Boolean
        get() = checkView.visibility == VISIBLE
        set(checked) {
            if (checked) {
                checkView.visibility = VISIBLE
            } else {
                // INVISIBLE keeps the icon's space so the row does not shift, and the getter would
                // also read GONE as unchecked.
                checkView.visibility = INVISIBLE
            }
        }
}
