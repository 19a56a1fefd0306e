/*
 * Shows a titled row with a check icon, set up from XML attributes at inflation and changed later
 * through setChecked, setItemEnable and setItemTitle. The checked state is not stored anywhere,
 * and each setChecked call only swaps the icon between the checked and normal drawables, so
 * callers must track it themselves.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class ProductCheckItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val checkIcon: ImageView

    init {
        inflate(context, R.layout.product_check_item_view, this)
        titleView = findViewById(R.id.check_item_title)
        checkIcon = findViewById(R.id.check_item_check)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProductCheckItemWidget)
        // runCatching swallows any failure while reading the attributes and leaves the layout's
        // defaults in place, and the recycle below still runs.
        runCatching {
            titleView.text = array.getString(R.styleable.ProductCheckItemWidget_android_text) ?: ""
            val checked = array.getBoolean(R.styleable.ProductCheckItemWidget_android_checked, false)
            setChecked(checked)
        }
        array.recycle()
    }

    fun setChecked(checked: Boolean) {
        if (checked) {
            checkIcon.setImageResource(R.drawable.product_lib_item_red_checked_icon)
        } else {
            checkIcon.setImageResource(R.drawable.product_lib_item_red_normal_icon)
        }
    }

    fun setItemEnable(enable: Boolean) {
        isEnabled = enable
        checkIcon.isEnabled = enable
        // The icon is disabled separately because disabling this layout does not reach its
        // children.
        alpha = if (enable) 1.0f else 0.3f
    }

    fun setItemTitle(title: String) {
        titleView.text = title
    }
}
