/*
 * Builds a read-only settings row from a layout with the same attribute set as the input row:
 * title, hint, warning text and an optional right icon. The content view is always disabled, and
 * the icon flag only controls the icon's visibility. The warning view is only a local in init: it
 * gets the attribute text and is hidden, and no member can show it later.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welmerex.terminal.product.overseas.R

class WanTextItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val contentView: TextView

    init {
        inflate(context, R.layout.overseas_wan_text_item_widget, this)
        titleView = findViewById(R.id.txt_item_title)
        val warningView: TextView = findViewById(R.id.txt_item_warning)
        contentView = findViewById(R.id.txt_item_hint)
        val imageView: ImageView = findViewById(R.id.iv_item_right)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WanTextInputItem)
        try {
            val title = typedArray.getString(R.styleable.WanTextInputItem_android_text)
            val hintText = typedArray.getString(R.styleable.WanTextInputItem_hintText)
            val warningText = typedArray.getString(R.styleable.WanTextInputItem_warningText)
            val displayRightIcon =
                typedArray.getBoolean(R.styleable.WanTextInputItem_wanShowRightIcon, false)
            titleView.text = title
            warningView.text = warningText
            warningView.visibility = View.GONE
            contentView.hint = hintText
            contentView.isEnabled = false
            if (displayRightIcon) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Renamed on the JVM because setContent below would clash with the generated setter; the
     * getter takes the same contentText name as the input row.
     */
    @get:JvmName("contentText") @set:JvmName("assignContent")
    var content: String
        get() = contentView.text.toString()
        set(value) {
            contentView.text = value
        }

    /**
     * Despite its name this returns the display TextView, not an EditText.
     */
    val contentEditText: TextView
        get() = contentView

    /** Call form of [content], as the WAN screen's load handler writes it. */
    fun setContent(content: String) {
        this.content = content
    }

    fun setContentHint(hint: String) {
        contentView.hint = hint
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
