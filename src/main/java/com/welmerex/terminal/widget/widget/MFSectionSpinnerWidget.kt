/*
 * Vertical layout that shows a section title above a Spinner. The title text and color come from
 * XML attributes, and selections are forwarded to a replaceable Kotlin callback. setSpinnerData
 * and setOnSpinnerItemSelected may be called in either order, since the callback is read again at
 * each selection.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.use
import com.welmerex.terminal.widget.R

class MFSectionSpinnerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    /**
     * 分段标题
     */
    val sectionView: TextView

    /**
     * 下拉按钮
     */
    val spinnerView: Spinner

    /**
     * 下拉选择回调
     */
    var spinnerItemSelectedListener: (AdapterView<*>?, View?, Int, Long) -> Unit = { _, _, _, _ -> }

    init {
        orientation = VERTICAL
        var rootView = View.inflate(this.context, R.layout.mf_section_spinner_view, this)
        sectionView = rootView.findViewById(R.id.tv_section_spanner)
        spinnerView = rootView.findViewById(R.id.spinner_section_spanner)
        // When absent, section defaults to empty text and sectionColor to app_txt_color_FF_FFFFFF;
        // use recycles the TypedArray afterwards.
        val ta = this.context.obtainStyledAttributes(attrs, R.styleable.MFSectionSpinnerWidget)
        ta.use {
            val section = it.getString(R.styleable.MFSectionSpinnerWidget_section) ?: ""
            val sectionColor = it.getResourceId(
                R.styleable.MFSectionSpinnerWidget_sectionColor,
                R.color.app_txt_color_FF_FFFFFF
            )
            sectionView.text = section
            sectionView.setTextColor(sectionView.resources.getColor(sectionColor))

        }
        // The Android listener is registered once and reads spinnerItemSelectedListener on every
        // call, so assigning a new callback later needs no re-registration.
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinnerItemSelectedListener(parent, view, position, id)
            }

            // A cleared selection is not forwarded to the callback.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * 设置下拉选择事件
     */
    fun setOnSpinnerItemSelected(selected: (AdapterView<*>?, View?, Int, Long) -> Unit){
        this.spinnerItemSelectedListener = selected
    }


    /**
     * 设置下拉选择数据源
     */
    fun setSpinnerData(array: Array<String>){
        array.let {
            // Each call installs a new adapter, replacing the previous items.
            var spinnerAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, array)
            spinnerView.adapter = spinnerAdapter
        }
    }

}
