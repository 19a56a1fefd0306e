/*
 * Shows a section row (an MFCommonItemView) above a container that holds an hour picker and a
 * minute picker, and reports the chosen time as two zero-padded strings. The constructor inflates
 * the layout and applies the XML attributes. It fills the pickers with "00" to "23" and "00" to
 * "59", and sends both pickers' selections through dispatchPickerSelect. That method pairs the
 * changed value with the other picker's current value and then calls pickerViewListener. Tapping
 * the section row opens the container and highlights the row's detail text, and hidePickerView
 * closes it again.
 */
package com.welmerex.terminal.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welmerex.terminal.widget.R

class MFCommonDurationPickerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Compares the picker that fired with this view's own pickers and always passes the hour
         * first and the minute second. Picking minute "30" while the hour shows "08" calls the
         * listener with ("08", "30"). A picker that is neither of the two is ignored.
         */
        fun dispatchPickerSelect(pickerView: MFCommonDurationPickerView, picker: PickerView, data: String) {
            when (picker) {
                pickerView.hourPicker -> {
                    pickerView.pickerViewListener.invoke(data, pickerView.minutePicker.selected)
                }
                pickerView.minutePicker -> {
                    pickerView.pickerViewListener.invoke(pickerView.hourPicker.selected, data)
                }
            }
        }
    }

    /**
     * Each position holds its own value, so entry 7 is "07" and a position found in this list is
     * the hour itself. The list is built on first use.
     */
    private val hourData by lazy { MutableList(24) { "%02d".format(it) } }

    private val minuteData by lazy { MutableList(60) { "%02d".format(it) } }

    val sectionItemView: MFCommonItemView
    private val hourPicker: PickerView
    private val minutePicker: PickerView
    val pickerContainer: ViewGroup

    var durationFormat = "HH:mm"

    var sectionViewLister: () -> Unit = {}

    var pickerViewListener: (String, String) -> Unit = { _, _ -> }

    /**
     * Set by the first setPickerViewValue call, whatever that call ends up selecting.
     */
    private var pickerValueSet = false

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.mf_common_duraton_picker_view, this)
        sectionItemView = findViewById(R.id.item_view_section)
        hourPicker = findViewById(R.id.picker_view_hour)
        minutePicker = findViewById(R.id.picker_view_minute)
        val tvAnnotationMorrow: TextView = findViewById(R.id.tv_morrow)
        pickerContainer = findViewById(R.id.fl_picker_view_container)

        // 从 attr

        context.obtainStyledAttributes(attributeSet, R.styleable.MFCommonDurationPickerView).apply {
            try {
                val section = getString(R.styleable.MFCommonDurationPickerView_section) ?: ""
                val sectionColor = getResourceId(
                    R.styleable.MFCommonDurationPickerView_sectionColor,
                    R.color.app_txt_color_FF_FFFFFF
                )
                val sectionDetail = getString(R.styleable.MFCommonDurationPickerView_sectionDetail) ?: ""
                val sectionDetailColor = getResourceId(
                    R.styleable.MFCommonDurationPickerView_sectionDetailColor,
                    R.color.app_txt_color_50_FFFFFF
                )
                val pickViewColor = getResourceId(
                    R.styleable.MFCommonDurationPickerView_pickerViewColor,
                    R.color.app_txt_color_FF_FFFFFF
                )
                // getColor takes a color resource id, which is why the attributes are read with
                // getResourceId and their defaults are resource ids.
                hourPicker.setTextColor(context.resources.getColor(pickViewColor))
                minutePicker.setTextColor(context.resources.getColor(pickViewColor))
                val showMorrow = getBoolean(R.styleable.MFCommonDurationPickerView_showMorrow, false)
                val showPickerView = getBoolean(R.styleable.MFCommonDurationPickerView_showPickerView, false)
                sectionItemView.setItemTitle(section)
                sectionItemView.setItemTitleColor(sectionItemView.resources.getColor(sectionColor))
                sectionItemView.setTitleDetail(sectionDetail)
                sectionItemView.setTitleDetailColor(sectionItemView.resources.getColor(sectionDetailColor))
                if (showMorrow) {
                    tvAnnotationMorrow.visibility = View.VISIBLE
                } else {
                    tvAnnotationMorrow.visibility = View.GONE
                }
                if (showPickerView) {
                    pickerContainer.visibility = View.VISIBLE
                } else {
                    pickerContainer.visibility = View.GONE
                }
            } finally {
                // Returns the TypedArray even when one of the lookups above throws.
                recycle()
            }
        }

        // 原始数据源
        hourPicker.setData(hourData)
        minutePicker.setData(minuteData)
        // Both pickers share one dispatcher, which tells them apart by the picker argument.
        hourPicker.setOnSelectListener { picker, data -> dispatchPickerSelect(this, picker, data) }
        minutePicker.setOnSelectListener { picker, data -> dispatchPickerSelect(this, picker, data) }

        // Only this tap opens the container, and only hidePickerView closes it.
        sectionItemView.setOnClickListener {
            pickerContainer.visibility = View.VISIBLE
            sectionItemView.setTitleDetailColor(resources.getColor(R.color.app_btn_color_3F))
            sectionViewLister.invoke()
        }

        // Setting a listener, even an empty one, makes the container clickable, so taps inside it
        // are consumed here and do not reach the views underneath.
        pickerContainer.setOnClickListener {
        }
    }

    /**
     * 隐藏pickerview
     */
    fun hidePickerView(){
        pickerContainer.visibility = View.GONE
        // Resets the detail color to the fixed white resource, not to a color given through the
        // sectionDetailColor attribute.
        sectionItemView.setTitleDetailColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
    }

    /**
     * 设置pickerview默认值 格式为HH:mm 只能初始化一次
     */
    fun setPickerViewValue(time: String){
        // Later calls return at once, so only the first value ever reaches the pickers.
        if(pickerValueSet){
            return
        }
        pickerValueSet = true
        if(time.contains(":")){
            try{
                // Each part must equal a padded entry exactly. "07:05" selects 7 and 5, but "7:05"
                // leaves the hour at index 0 because "7" matches no entry. Text after a second
                // colon is ignored.
                val parts = time.split(":").toMutableList()
                val hourValue = parts[0]
                val minuteValue = parts[1]
                var hour = 0
                for (index in hourData.indices) {
                    if (hourData[index] == hourValue) {
                        hour = index
                        break
                    }
                }
                var minute = 0
                for (index in minuteData.indices) {
                    if (minuteData[index] == minuteValue) {
                        minute = index
                        break
                    }
                }
                hourPicker.setSelected(hour)
                minutePicker.setSelected(minute)
            }catch (e : Exception){
                hourPicker.setSelected(DEFAULT_INT)
                minutePicker.setSelected(DEFAULT_INT)
            }
        }else{
            // Text with no colon, such as "0830", selects 00:00.
            hourPicker.setSelected(DEFAULT_INT)
            minutePicker.setSelected(DEFAULT_INT)
        }
    }

    /**
     * 更新分组标题详情
     */
    fun setSectionDetail(detail: String) {
        // Changes only the text; the detail color set by a tap or by hidePickerView stays as it
        // is.
        sectionItemView.setTitleDetail(detail)
    }


}
