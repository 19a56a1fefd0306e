/*
 * A custom view that holds the settings form for one Wi-Fi network: an enable switch, an SSID
 * field and a password field. `bindWifi` fills the inputs from a `WifiResponse.Wifi` and greys out
 * the switch when permission is off. It then refreshes the password strength and format tips, and
 * subscribes click and text streams that pass to `WifiV7ActionListener` with codes 0, 1 and 2.
 * `isChanged`, `enable`, `ssid` and `pwd` read the form back, and `enableSwitchLocked` changes how
 * both `enable` and `isChanged` treat the switch.
 */
package com.welmerex.terminal.product.overseas.view.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.wifi.listener.WifiSettingsListener
import app.wifi.listener.WifiV7ActionListener
import app.router.util.RouterDisplay

class WifiSetItemWidgetV7 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WifiSetItemWidgetBase(context, attrs, defStyleAttr) {

    val mViewEnableLayout: View
    private val enableTitle: TextView
    val enableSwitch: SwitchView
    private val ssidTitle: TextView
    val ssidInput: ClearEditText
    val ssidTips: TextView
    val pwdInput: InputPasswordView
    private val pwdTitle: TextView
    val pwdStrength: TextView
    val pwdFormatTips: TextView

    init {
        val product = AbsProductAbsViewModel.productType.deviceModelName
        val area = AbsProductAbsViewModel.productArea

        // Inflating attaches the layout to this view, so every `findViewById` below depends on
        // this call running first.
        View.inflate(context, R.layout.overseas_wifi_set_item_v7, this)
        mViewEnableLayout = findViewById(R.id.wifi_setting_enable_layout)

        enableTitle = findViewById(R.id.wifi_setting_enable_title)
        enableSwitch = findViewById(R.id.wifi_setting_enable_switch)
        ssidTitle = findViewById(R.id.wifi_setting_ssid_title)
        ssidInput = findViewById(R.id.et_router_wifi_settings_name)
        ssidTips = findViewById(R.id.ssid_tips)
        pwdTitle = findViewById(R.id.et_router_wifi_settings_pwd_title)
        pwdInput = findViewById(R.id.et_router_wifi_settings_pwd)
        pwdInput.setHint(R.string.product_router_wifi_settings_pwd_input_hint)
        pwdStrength = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        pwdFormatTips = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        findViewById<View>(R.id.wifi_setting_pwd_layout)
    }


    var configListener: WifiSettingsListener? = null

    val viewSsid: ClearEditText
        get() = ssidInput
    val viewPassword: InputPasswordView
        get() = pwdInput


    /**
     * Compares the password, the SSID and the switch against the server values, with the switch
     * mapped to "1" or "0". For example, `wifi.enable` "1" with the switch off returns true unless
     * the switch is locked.
     */
    fun isChanged(wifi: WifiResponse.Wifi) : Boolean {
        return wifi.password != pwdInput.inputText
                || wifi.ssid != ssidInput.text.toString()
                || (!enableSwitchLocked && wifi.enable != if (enableSwitch.isChecked) "1" else "0")
    }

    /**
     * Copies only the SSID and password text; the switch state and lock flag stay as they are.
     */
    fun copyFrom(another: WifiSetItemWidgetV7) {
        ssidInput.setText(another.ssidInput.text)
        pwdInput.setInputText(another.pwdInput.inputText)
    }

    /**
     * Holds the subscriptions made in `bindWifi`; each call to `bindWifi` adds three more.
     */
    val disposables = CompositeDisposable()

    // When set, the Wi-Fi is reported as enabled and the switch is ignored for change detection.
    var enableSwitchLocked = false

    /**
     * Locked gives "1" whatever the switch shows; otherwise the switch state decides.
     */
    val enable: String
        get() {
        return if (enableSwitchLocked) "1" else if (enableSwitch.isChecked) "1" else "0"
    }
    val ssid: String
        get() {
        return ssidInput.text.toString()
    }

    val pwd: String
        get() {
        return pwdInput.inputText
    }

    fun setPwdFormatTips(str: String?) {
        pwdFormatTips.text = str
    }

    fun setTitles(
        enableTitleShow: String?,
        ssidTitleShow: String?,
        pwdTitleShow: String?,
        ssidTipsShow: String?
    ) {
        // A null title sets empty text on its view.
        enableTitle.text = enableTitleShow
        ssidTitle.text = ssidTitleShow
        pwdTitle.text = pwdTitleShow
    }

    fun bindWifi(wifi: WifiResponse.Wifi) {
        // A null SSID or password becomes an empty string, and the cursor is placed after the last
        // SSID character.
        ssidInput.setText(wifi.ssid ?: "")
        ssidInput.setSelection(ssidInput.text?.length ?: 0)
        pwdInput.setInputText(wifi.password ?: "")
        val enable = wifi.isEnable()
        val permissionEnable = wifi.isPermissionEnable()
        enableSwitch.isChecked = enable
        // Without permission, the switch cannot be clicked or toggled and is drawn at alpha 128 of
        // 255; nothing here restores it when permission is on.
        if (!permissionEnable) {
            enableTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            enableSwitch.isClickable = false
            enableSwitch.isEnabled = false
            enableSwitch.imageAlpha = 128
        }

        RouterDisplay.updatePasswordStrength(pwdInput, pwdStrength)

        updatePwdTipVisibility(pwdInput, pwdFormatTips)

        // `throttleFirst` passes the first click and drops any further clicks within the next 500
        // ms.
        enableSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiV7ActionListener(this, 0)).run {
            disposables.add(this)
        }

        // `skipInitialValue` drops the text already present at subscription, so the values set
        // above are not reported as edits.
        ssidInput.textChanges().skipInitialValue().subscribe(WifiV7ActionListener(this, 1)).run { disposables.add(this) }

        pwdInput.inputView.textChanges().skipInitialValue().subscribe(WifiV7ActionListener(this, 2)).run { disposables.add(this) }
    }

    /**
     * Same effect as assigning `configListener` directly; a later call replaces the earlier
     * listener.
     */
    fun setOnConfigChangeListener(listener: WifiSettingsListener) {
        configListener = listener
    }
}
