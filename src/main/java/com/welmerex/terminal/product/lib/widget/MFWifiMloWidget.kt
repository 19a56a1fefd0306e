/*
 * Wifi detail widget for an MLO network. It has an optional hidden-network switch row, an optional
 * encryption-mode item and a password section that can be shown or hidden. XML attributes decide
 * at construction whether the hide switch, shown by default, and the encryption item, hidden by
 * default, appear. Writes to wifiEnable are queued on the header view and reach the superclass
 * only when that queued block runs.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.SwitchView

class MFWifiMloWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AbsMFWifiDetailWidget(context, attrs, defStyleAttr) {

    private val wifiContainer: ViewGroup = findViewById(R.id.ll_wifi)
    private val passwordContainer: ViewGroup = findViewById(R.id.ll_wifi_pwd_container)
    /**
     * Public, so callers can reach the item directly beyond the two title setters below.
     */
    val encryptModeView: MFCommonItemView = findViewById(R.id.item_wifi_encrypt_mode)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFWifiMloWidget)
        try {
            val showHideSwitch = typedArray.getBoolean(R.styleable.MFWifiMloWidget_showWifiHideSwitch, true)
            val showEncryptMode = typedArray.getBoolean(R.styleable.MFWifiMloWidget_showWifiEncryptMode, false)

            // A false attribute removes the row from layout with GONE rather than leaving an empty
            // gap.
            hideItemView.visibility = if (showHideSwitch) View.VISIBLE else View.GONE
            encryptModeView.visibility = if (showEncryptMode) View.VISIBLE else View.GONE
        } finally {
            typedArray.recycle()
        }
    }

    override fun initViews() {
        orientation = VERTICAL
        inflate( context, R.layout.product_wifi_mlo_view, this )
    }

    fun getHeaderSwitchView(): SwitchView = headerItemView.switchView

    fun setEncryptModeTitle(title: String) {
        encryptModeView.setItemTitle(title)
    }

    fun setEncryptModeTitleDetail(title: String) {
        encryptModeView.setTitleDetail(title)
    }

    fun setPasswordContainerVisible(visible: Boolean) {
        passwordContainer.visibility = if ( visible ) View.VISIBLE else View.GONE
    }

    override var wifiEnable: Boolean
        get() = super.wifiEnable
        set(enable) {
            // Posting defers the superclass update until the header view's queue runs it. A read
            // of wifiEnable right after a write therefore returns what the superclass still holds
            // until then.
            headerItemView.post {
                super.wifiEnable = enable
            }
        }
}
