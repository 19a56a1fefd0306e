/*
 * Builds a settings-style row with a name, a description that is either text or an icon, an
 * optional switch and an optional right icon. All of these are first set from XML attributes and
 * can then be changed through setters. The description slot shows one thing at a time: setDescImg
 * hides the text and shows the icon, setDescText does the reverse, and the constructor starts with
 * the icon hidden. switchView is public so callers can listen to it directly, while setChecked and
 * setItemEnable reach it for its state and enabling.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.SwitchView

class ProductDeviceItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val nameView: TextView
    private val descView: TextView
    private val descIcon: ImageView
    val switchView: SwitchView
    private val rightIcon: ImageView

    init {
        // Vertical orientation stacks the inflated content above the optional bottom divider that
        // is added later.
        orientation = VERTICAL
        inflate(context, R.layout.product_device_item_view, this)
        nameView = findViewById(R.id.tv_item_name)
        descView = findViewById(R.id.tv_item_desc)
        descIcon = findViewById(R.id.iv_item_desc)
        switchView = findViewById(R.id.switch_view_item_switch)
        rightIcon = findViewById(R.id.iv_item_right_icon)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProductDeviceItemWidget)
        try {
            val name = array.getString(R.styleable.ProductDeviceItemWidget_android_text)
            // The name and description colors are read as resource ids and resolved with
            // resources.getColor, and they fall back to the given default color resources when the
            // attribute is unset.
            val nameColor = array.getResourceId(
                R.styleable.ProductDeviceItemWidget_android_color,
                R.color.app_txt_color_FF_FFFFFF
            )
            val desc = array.getString(R.styleable.ProductDeviceItemWidget_descText)
            val descColor = array.getResourceId(
                R.styleable.ProductDeviceItemWidget_descColor,
                R.color.app_txt_color_50_FFFFFF
            )
            val rightIconRes = array.getResourceId(
                R.styleable.ProductDeviceItemWidget_rightIcon,
                R.drawable.mf_item_view_right_gray_arrow
            )
            val showRightIcon = array.getBoolean(R.styleable.ProductDeviceItemWidget_showRightIcon, false)
            val showSwitch = array.getBoolean(R.styleable.ProductDeviceItemWidget_showSwitch, false)
            val showBottomLine = array.getBoolean(R.styleable.ProductDeviceItemWidget_showBottomLine, false)
            // An empty or missing name or description keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(name)) {
                nameView.text = name
            }
            if (!TextUtils.isEmpty(desc)) {
                descView.text = desc
            }
            rightIcon.setImageResource(rightIconRes)
            nameView.setTextColor(resources.getColor(nameColor))
            descView.setTextColor(resources.getColor(descColor))
            descIcon.visibility = GONE
            switchView.visibility = if (showSwitch) VISIBLE else GONE
            rightIcon.visibility = if (showRightIcon) VISIBLE else GONE
            if (showBottomLine) {
                // The divider is added after inflation, so in this vertical layout it sits last as
                // a 0.5dp full-width line.
                val empty = View(context)
                empty.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(0.5f))
                empty.setBackgroundColor(resources.getColor(R.color.app_color_10_FFFFFF))
                addView(empty)
            }
        } finally {
            // finally makes sure the TypedArray is recycled even if a lookup throws.
            array.recycle()
        }
    }

    var descText: String
        get() = descView.text?.toString() ?: ""
        /**
         * The JvmName keeps this setter from clashing on the JVM with the setDescText method it
         * delegates to.
         */
        @JvmName("updateDescText") set(value) = setDescText(value)

    fun setChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    fun setDescImg(@DrawableRes icon: Int) {
        descView.visibility = GONE
        descIcon.visibility = VISIBLE
        descIcon.setImageResource(icon)
    }

    fun setDescText(desc: String) {
        descView.visibility = VISIBLE
        descIcon.visibility = GONE
        // Any string passed, an empty one included, makes the text view visible, and an empty
        // string clears its text.
        if (!TextUtils.isEmpty(desc)) {
            descView.text = desc
        } else {
            descView.text = ""
        }
    }

    fun setDescTextColor(color: Int) {
        descView.setTextColor(color)
    }

    fun setItemEnable(enable: Boolean) {
        isEnabled = enable
        // The switch is disabled explicitly because disabling the row does not pass down to child
        // views, and alpha drops to 0.3 while the row is disabled.
        switchView.isEnabled = enable
        alpha = if (enable) 1.0f else 0.3f
    }

    fun setName(name: String) {
        // Unlike setDescText, an empty name is ignored and the previous name stays.
        if (!TextUtils.isEmpty(name)) {
            nameView.text = name
        }
    }

    fun setNameColor(color: Int) {
        nameView.setTextColor(color)
    }

    fun setRightIcon(@DrawableRes icon: Int) {
        rightIcon.setImageResource(icon)
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setRightIconViewVisible(visibility: Int) {
        rightIcon.visibility = visibility
    }

    /** Property form of setItemEnable; reads whether the row is enabled. */
    var isItemEnable: Boolean
        get() = isEnabled
        /**
         * The JvmName avoids a JVM signature clash with the setItemEnable method this setter
         * calls.
         */
        @JvmName("assignItemEnable") set(value) = setItemEnable(value)
}
