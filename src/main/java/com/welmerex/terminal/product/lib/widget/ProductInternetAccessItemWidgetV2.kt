/*
 * Shows an internet access option that reads the ProductInternetAccessItemWidget attributes and
 * shows its checked state by swapping the icon image between the checked and normal drawables. The
 * checked flag changes only through setChecked, which updates the flag and the image together.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class ProductInternetAccessItemWidgetV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val checkView: ImageView
    /**
     * The flag starts true, and because the constructor sets the icon from selectedIcon without
     * calling setChecked, it stays true until setChecked is first called.
     */
    var checked = true
        private set
    fun setChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            checkView.setImageResource(R.drawable.product_lib_item_red_checked_icon)
        } else {
            checkView.setImageResource(R.drawable.product_lib_item_red_normal_icon)
        }
    }

    init {
        inflate(context, R.layout.product_internet_access_item2_view, this)
        val typeView: TextView = findViewById(R.id.tv_internet_access_type)
        checkView = findViewById(R.id.iv_check)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProductInternetAccessItemWidget)
        // runCatching swallows failures while reading attributes, and the array is recycled
        // afterward either way.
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
}
