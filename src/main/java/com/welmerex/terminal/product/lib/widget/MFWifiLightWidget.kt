/*
 * Wifi widget with a 2.4G name row and a 5G name row, where each label can be set and each row
 * shown or hidden. Two styleable booleans, both defaulting to true, decide at construction whether
 * the rows show. setWifi5gContainerVisible changes the 5G row later.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmerex.terminal.product.lib.R

class MFWifiLightWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMFWifiWidget(context, attrs, defStyleAttr) {

    /**
     * These lookups run during construction and assign to non-null types, so the layout inflated
     * by initViews must already be attached by then.
     */
    private val wifi2gContainer: ViewGroup = findViewById(R.id.ll_wifi_24g_name)
    private val wifi2gLabel: TextView = findViewById(R.id.tv_wifi_24g_name)
    private val wifi5gContainer: ViewGroup = findViewById(R.id.ll_wifi_58g_name)
    val wifi5gLabel: TextView = findViewById(R.id.tv_wifi_58g_name)

    init {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFWifiLightWidget)
        try {
            val has2gContainer = typedArray.getBoolean(R.styleable.MFWifiLightWidget_has2gContainer, true)
            val has5gContainer = typedArray.getBoolean(R.styleable.MFWifiLightWidget_has5gContainer, true)

            wifi2gContainer.visibility = if ( has2gContainer ) View.VISIBLE else View.GONE
            wifi5gContainer.visibility = if ( has5gContainer ) View.VISIBLE else View.GONE

        } finally {
            typedArray.recycle()
        }
    }

    override fun initViews() {
        orientation = VERTICAL
        inflate( context, R.layout.product_wifi_light_view, this )
    }

    fun setWifi5gContainerVisible(visible: Boolean) {
        wifi5gContainer.visibility = if ( visible ) View.VISIBLE else View.GONE
    }

    fun setWifi2gLabel(label: String?) {
        // Null clears the label to an empty string instead of leaving the previous text.
        if ( label == null )
            wifi2gLabel.text = ""
        else
            wifi2gLabel.text = label
    }

    fun setWifi5gLabel(label: String?) {
        if ( label == null )
            wifi5gLabel.text = ""
        else
            wifi5gLabel.text = label
    }
}
