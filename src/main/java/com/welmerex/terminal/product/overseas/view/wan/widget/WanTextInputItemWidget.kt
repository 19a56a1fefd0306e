/*
 * Builds a settings row from a layout: a title, a warning line, a text input and an optional right
 * icon, all first set from WanTextInputItem attributes. When the icon is shown the input is
 * disabled, so the row only displays a value. The input's filters are captured once at the end of
 * init, and setNumberRange always rebuilds from that capture, so only the latest range filter is
 * attached. The warning line stays hidden until setWarningTxt receives non-empty text.
 */
package com.welmerex.terminal.product.overseas.view.wan.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.firmware.RangeInputFilter
import com.welmerex.terminal.product.overseas.R

class WanTextInputItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val warningView: TextView
    private val contentInput: EditText
    private val mContentFilters: Array<InputFilter>

    init {
        inflate(context, R.layout.overseas_wan_text_input_item_widget, this)
        titleView = findViewById(R.id.txt_item_title)
        warningView = findViewById(R.id.txt_item_warning)
        contentInput = findViewById(R.id.txt_item_hint)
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
            contentInput.hint = hintText
            if (displayRightIcon) {
                imageView.visibility = View.VISIBLE
                contentInput.isEnabled = false
            } else {
                imageView.visibility = View.GONE
                contentInput.isEnabled = true
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; the array must
            // not be used after this.
            typedArray.recycle()
        }
        // Snapshot of the layout's own filters, taken after setup. setNumberRange appends to a
        // copy of it, so calling it with (1, 4094) and then (0, 7) leaves the original filters
        // plus only the (0, 7) filter.
        mContentFilters = contentInput.filters
    }

    /**
     * The JVM names differ from getContent/setContent because the explicit functions below would
     * otherwise clash with the property's generated accessors.
     */
    @get:JvmName("contentText") @set:JvmName("assignContent")
    var content: String
        get() = contentInput.text.toString()
        set(value) {
            contentInput.setText(value)
            kotlin.runCatching {
                // Reads content back instead of using value.length, since filters can change what
                // setText stores; any exception from setSelection is discarded.
                contentInput.setSelection(content.length)
            }
        }

    val contentEditText: EditText
        get() = contentInput

    /** Call forms of [content], as the WAN screen's handlers write them. */
    fun getContent(): String = content

    fun setContent(content: String) {
        this.content = content
    }

    fun setNumberRange(minValue: Int, maxValue: Int) {
        val filter = RangeInputFilter(minValue, maxValue)
        val filterList = mutableListOf<InputFilter>()
        filterList.addAll(mContentFilters)
        filterList.add(filter)
        val filterArray = filterList.toTypedArray()
        contentInput.filters = filterArray
        contentInput.inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setContentHint(hint: String) {
        contentInput.hint = hint
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setWarningTxt(warning: String?) {
        if (warning.isNullOrEmpty()) {
            warningView.visibility = View.GONE
        } else {
            warningView.visibility = View.VISIBLE
            warningView.text = warning
        }
    }
}
