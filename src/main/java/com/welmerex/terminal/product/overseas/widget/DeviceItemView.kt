/*
 * A settings row view that inflates its own layout into a vertical LinearLayout. It then reads the
 * DeviceItemView XML attributes to set the name, description, colors and right icon, and to show
 * or hide the switch, the right icon and an optional bottom divider. After setup, the description
 * slot holds either text or an image, and setDescText and setDescImg switch between the two.
 * setItemEnable dims the whole row and disables its switch, and the descText and isItemEnable
 * properties route through the same setters.
 */
package com.welmerex.terminal.product.overseas.widget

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
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.SwitchView

class DeviceItemView @JvmOverloads constructor(
    val ctx: Context, val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val nameView: TextView
    private val descView: TextView
    private val descImageView: ImageView
    val switchView: SwitchView
    private val rightIconView: ImageView

    init {
        orientation = VERTICAL
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below search those children and must come after this line.
        View.inflate(context, R.layout.overseas_device_item_view, this)
        nameView = findViewById(R.id.tv_item_name)
        descView = findViewById(R.id.tv_item_desc)
        descImageView = findViewById(R.id.iv_item_desc)
        switchView = findViewById(R.id.switch_view_item_switch)
        rightIconView = findViewById(R.id.iv_item_right_icon)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.DeviceItemView)
        try {
            val name = ta.getString(R.styleable.DeviceItemView_android_text)
            // getResourceId needs a color resource reference here, because the id is later
            // resolved with resources.getColor. A missing attribute falls back to the default
            // color.
            val nameColor = ta.getResourceId(
                R.styleable.DeviceItemView_android_color,
                R.color.app_txt_color_FF_FFFFFF
            )
            val desc = ta.getString(R.styleable.DeviceItemView_descText)
            val descColor = ta.getResourceId(
                R.styleable.DeviceItemView_descColor,
                R.color.app_txt_color_50_FFFFFF
            )
            val rightIcon = ta.getResourceId(
                R.styleable.DeviceItemView_rightIcon,
                R.drawable.overseas_device_item_view_right_arrow
            )
            val showRightIcon = ta.getBoolean(R.styleable.DeviceItemView_showRightIcon, false)
            val showSwitch = ta.getBoolean(R.styleable.DeviceItemView_showSwitch, false)
            val showBottomLine = ta.getBoolean(R.styleable.DeviceItemView_showBottomLine, false)
            // An empty or missing text attribute leaves whatever text the layout itself sets.
            if (!TextUtils.isEmpty(name)) {
                nameView.text = name
            }
            if (!TextUtils.isEmpty(desc)) {
                descView.text = desc
            }
            rightIconView.setImageResource(rightIcon)
            nameView.setTextColor(resources.getColor(nameColor))
            descView.setTextColor(resources.getColor(descColor))
            descImageView.visibility = GONE
            switchView.visibility = if (showSwitch) VISIBLE else GONE
            rightIconView.visibility = if (showRightIcon) VISIBLE else GONE
            // The divider is added after the inflated content, so in this vertical layout it sits
            // under the row, full width and 0.5 dp high.
            if (showBottomLine) {
                val lineView = View(context)
                lineView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(0.5f))
                lineView.setBackgroundColor(resources.getColor(R.color.app_color_10_FFFFFF))
                addView(lineView)
            }
        } finally {
            ta.recycle()
        }

    }

    fun setName(name: String) {
        // Empty names are ignored here, whereas setDescText clears its text on empty input.
        if (!TextUtils.isEmpty(name)) {
            nameView.text = name
        }
    }

    fun setNameColor(color: Int) {
        nameView.setTextColor(color)
    }

    fun setDescImg(@DrawableRes iconRes: Int) {
        descView.visibility = View.GONE
        descImageView.visibility = View.VISIBLE
        descImageView.setImageResource(iconRes)
    }

    fun setDescText(desc: String) {
        // Showing the text hides the image set by setDescImg. Empty input clears the text instead
        // of keeping the old value.
        descView.visibility = View.VISIBLE
        descImageView.visibility = View.GONE
        if (!TextUtils.isEmpty(desc)) {
            descView.text = desc
        } else {
            descView.text = ""
        }
    }

    fun setDescTextColor(color: Int) {
        descView.setTextColor(color)
    }

    fun setChecked(checked: Boolean) {
        switchView.isChecked = checked
    }

    /**
     * The row's enabled state, its switch and its alpha change together; an alpha of 0.3 marks a
     * disabled row.
     */
    fun setItemEnable(enable: Boolean) {
        setEnabled(enable)
        switchView.isEnabled = enable
        setAlpha(if (enable) 1f else 0.3f)
    }

    fun setRightIconViewVisible(visibility: Int) {
        rightIconView.visibility = visibility
    }

    fun setRightIcon(@DrawableRes iconRes: Int) {
        rightIconView.setImageResource(iconRes)
    }

    fun getDescText(): String {
        return descView.text?.toString() ?: ""
    }

    fun getDescTextView() = descView

    /** Property form of getDescText/setDescText, as the detail screens' handlers write it. */
    var descText: String
        /**
         * The JvmName renames are needed because the default JVM accessor names would clash with
         * the existing getDescText and setDescText functions.
         */
        @JvmName("descTextValue") get() = getDescText()
        @JvmName("assignDescText") set(value) = setDescText(value)

    /** Property form of setItemEnable; reads whether the row is enabled. */
    var isItemEnable: Boolean
        get() = isEnabled
        /**
         * Reading returns only the view's own enabled flag, while writing also changes the switch
         * and the alpha.
         */
        @JvmName("assignItemEnable") set(value) = setItemEnable(value)

}
