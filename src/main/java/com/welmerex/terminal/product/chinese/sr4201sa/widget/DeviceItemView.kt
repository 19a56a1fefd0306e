/*
 * Builds a vertical settings row from a bundled layout with a name, a description shown either as
 * text or as an image, an optional switch and an optional right-hand icon. The init block reads
 * the DeviceItemView XML attributes once to apply texts, colours, the icon and visibilities, and
 * it may append a thin divider as the last child. Afterwards callers adjust the row through the
 * setters. setDescImg and setDescText switch between the two description views, so whichever was
 * called last decides which one shows.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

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
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.widget.widget.SwitchView

class DeviceItemView @JvmOverloads constructor(val ctx: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {

    private val nameView: TextView
    val descTextView: TextView
    private val descImageView: ImageView
    val switchView: SwitchView
    private val rightIconView: ImageView

    init {
        this.orientation = VERTICAL

        View.inflate(context, R.layout.sr4201sa_device_item_view, this)

        nameView = findViewById(R.id.tv_item_name)
        descTextView = findViewById(R.id.tv_item_desc)
        descImageView = findViewById(R.id.iv_item_desc)
        switchView = findViewById(R.id.switch_view_item_switch)
        rightIconView = findViewById(R.id.iv_item_right_icon)

        // The TypedArray must be recycled, and the finally block does so even when an attribute
        // lookup throws.
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.DeviceItemView)
        try {
            val name = typedArray.getString(R.styleable.DeviceItemView_android_text)
            // The colour attributes are read as resource ids, not colour ints, and are resolved
            // through resources.getColor below. When the attribute is absent they fall back to the
            // app colour resources given here.
            val nameColor = typedArray.getResourceId(R.styleable.DeviceItemView_android_color,
                    R.color.app_txt_color_FF_FFFFFF)
            val descText = typedArray.getString(R.styleable.DeviceItemView_descText)
            val descColor = typedArray.getResourceId(R.styleable.DeviceItemView_descColor,
                    R.color.app_txt_color_50_FFFFFF)
            val rightIconRes = typedArray.getResourceId(R.styleable.DeviceItemView_rightIcon,
                    R.drawable.chinese_device_item_view_right_arrow)
            val showRightIcon = typedArray.getBoolean(R.styleable.DeviceItemView_showRightIcon,
                    false)
            val showSwitchView = typedArray.getBoolean(
                R.styleable.DeviceItemView_showSwitch, false)
            val showBottomLine = typedArray.getBoolean(
                    R.styleable.DeviceItemView_showBottomLine, false)

            // A null or empty android:text leaves the inflated layout's own text unchanged, and
            // the same holds for descText below.
            if (!TextUtils.isEmpty(name)) {
                nameView.text = name
            }

            if (!TextUtils.isEmpty(descText)) {
                descTextView.text = descText
            }
            rightIconView.setImageResource(rightIconRes)
            nameView.setTextColor(resources.getColor(nameColor))
            descTextView.setTextColor(resources.getColor(descColor))

            // The description image always starts hidden whatever the attributes say, and only
            // setDescImg reveals it.
            descImageView.visibility = View.GONE
            switchView.visibility = if (showSwitchView) View.VISIBLE else View.GONE
            rightIconView.visibility =
                    if (showRightIcon) View.VISIBLE else View.GONE

            // The divider is added after the inflated content, so in this vertical layout it sits
            // at the bottom of the row. Its height comes from CommonUtils.dpToPx(0.5f).
            if (showBottomLine) {
                val line = View(context)
                line.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dpToPx(0.5f))
                line.setBackgroundColor(
                    resources.getColor(R.color.app_color_10_FFFFFF))
                addView(line)
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun getDescText(): String {
        // Never returns null; a null text yields an empty string.
        return descTextView.text?.toString() ?: ""
    }

    fun setChecked(chekced: Boolean) {
        switchView.setChecked(chekced)
    }

    /**
     * Hides the text description so only the image shows, and setDescText reverses this.
     */
    fun setDescImg(@DrawableRes resId: Int) {
        descTextView.visibility = View.GONE
        descImageView.visibility = View.VISIBLE
        descImageView.setImageResource(resId)
    }

    fun setDescText(desc: String) {
        descTextView.visibility = View.VISIBLE
        descImageView.visibility = View.GONE
        // An empty desc clears the previous text instead of keeping it, unlike setName.
        if (!TextUtils.isEmpty(desc)) {
            descTextView.text = desc
        } else {
            descTextView.text = ""
        }
    }

    /**
     * Takes a colour value, not a resource id as the XML attribute does.
     */
    fun setDescTextColor(color: Int) {
        descTextView.setTextColor(color)
    }

    /**
     * Disables the row and its switch together and dims the whole row to 30% opacity. Re-enabling
     * restores full opacity.
     */
    fun setItemEnable(enable: Boolean) {
        this.isEnabled = enable
        switchView.isEnabled = enable
        this.alpha = if (enable) 1f else 0.3f
    }

    fun setName(name: String) {
        // An empty name is ignored, so the previous name stays visible.
        if (!TextUtils.isEmpty(name)) {
            nameView.text = name
        }
    }

    fun setNameColor(color: Int) {
        nameView.setTextColor(color)
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        rightIconView.setImageResource(resId)
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setRightIconViewVisible(visibility: Int) {
        rightIconView.visibility = visibility
    }

}
