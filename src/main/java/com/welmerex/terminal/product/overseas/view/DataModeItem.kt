/*
 * A compound row view that inflates its own layout into itself and shows a title, a tip and a
 * check box. The three values come from the DataModeItem XML attributes when the view is created.
 * Later, callers change only the check state, through setChecked.
 */
package com.welmerex.terminal.product.overseas.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.welmerex.terminal.product.overseas.R

class DataModeItem @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val mTipView: TextView
    private val checkView: CheckBox

    /**
     * Inflating with this as the root attaches the layout's children to the item, so the
     * findViewById lookups below work only after this call.
     */
    init {
        View.inflate(context!!, R.layout.overseas_data_service_datamode_item, this)

        titleView = findViewById(R.id.txt_title)
        mTipView = findViewById(R.id.txt_tip)
        checkView = findViewById(R.id.image_check)

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        isClickable = true
        isFocusable = true

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DataModeItem, defStyleAttr, 0)

        val title: String? =
            typedArray.getString(R.styleable.DataModeItem_DataModeItem_title)

        val tip: String? =
            typedArray.getString(R.styleable.DataModeItem_DataModeItem_tip)

        val checked: Boolean =
            typedArray.getBoolean(R.styleable.DataModeItem_DataModeItem_checked, false)


        // All attribute values are read before recycle, because the typed array must not be used
        // after it is recycled.
        typedArray.recycle()

        // A missing or empty attribute skips the assignment, so the text set in the inflated
        // layout stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        }

        if (!TextUtils.isEmpty(tip)) {
            mTipView.text = tip
        }

        // With no checked attribute this is false, so the box starts unchecked.
        checkView.isChecked = checked
    }

    /**
     * Changes only the check box; the title and tip stay as they are.
     */
    fun setChecked(checked: Boolean) {
        checkView.isChecked = checked
    }
}
