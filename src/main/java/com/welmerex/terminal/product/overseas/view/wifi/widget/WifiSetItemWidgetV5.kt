/*
 * Drives one Wi‑Fi settings form made of an SSID field, a password field, an authentication
 * spinner and a beamforming switch. The spinner's option list is built once in init from the
 * device model and product area. The same pair then converts between spinner positions and stored
 * encrypt strings in authMode, isWifiChanged and bindWifi. bindWifi fills the fields from a
 * WifiResponse.Wifi and then subscribes to user edits, and isWifiChanged compares the current
 * inputs against that record.
 */
package com.welmerex.terminal.product.overseas.view.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import app.wifi.listener.WifiItemCallbackV5
import app.wifi.listener.WifiSetItemV5Consumer
import app.wifi.listener.WifiSpinnerSelectionListener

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

class WifiSetItemWidgetV5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WifiSetItemWidgetBase(context, attrs, defStyleAttr) {

    /**
     * Holds every subscription bindWifi creates. Nothing in this class disposes them, so clearing
     * them is left to whoever holds the widget.
     */
    val disposables = CompositeDisposable()

    /**
     * Set once in init before getOptions runs, so the option list and every later position lookup
     * use the same model and area pair.
     */
    private var deviceModel: String = ""
    private var productArea: String = ""

    private val ssidTitleView: TextView
    val ssidView: ClearEditText
    val ssidTipsView: TextView

    private val pwdTitleView : TextView
    val pwdView: InputPasswordView
    val pwdStrengthView: TextView
    val pwdFormatTipsView: TextView
    val pwdLayout: View

    private val authTitleView :TextView
    private val authSpinner: Spinner

    private val beamFormingTitleView :TextView
    val beamFormingSwitch: SwitchView


    init {
        deviceModel = AbsProductAbsViewModel.getProductType().deviceModelName
        productArea = AbsProductAbsViewModel.getProductArea()
        View.inflate(context, R.layout.overseas_wifi_set_item_v5, this)

        ssidTitleView = findViewById(R.id.wifi_setting_ssid_title)
        ssidView = findViewById(R.id.et_router_wifi_settings_name)
        ssidTipsView = findViewById(R.id.ssid_tips)

        pwdTitleView = findViewById(R.id.et_router_wifi_settings_pwd_title)
        pwdView = findViewById(R.id.et_router_wifi_settings_pwd)
        pwdStrengthView = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        pwdFormatTipsView = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        pwdLayout = findViewById(R.id.wifi_setting_pwd_layout)

        authTitleView = findViewById(R.id.wifi_setting_auth_title)
        authSpinner = findViewById(R.id.wifi_setting_auth_spinner)
        findViewById<View>(R.id.wifi_setting_auth_layout)

        beamFormingTitleView = findViewById(R.id.wifi_setting_beam_forming_title)
        beamFormingSwitch = findViewById(R.id.wifi_setting_beam_forming_switch)

        //初始化 密码视图
        pwdView.setHint(R.string.product_router_wifi_settings_pwd_input_hint)
        // Spinner positions are indices into this list, and simple_list_item_1 shows each option
        // as a single line of text.
        val options = getOptions(deviceModel, productArea)
        val adapter =
            ArrayAdapter(context, android.R.layout.simple_list_item_1, options)
        authSpinner.adapter = adapter

    }

    var configChangeListener: WifiItemCallbackV5? = null

    /**
     * Judged by the selected position alone, so the result depends on the option order getOptions
     * produced.
     */
    override fun isCheckBypassed(): Boolean {
        return WifiConfigUtils.isOpenAuthentication(authSpinner.getSelectedItemPosition())
    }

    /**
     * Converts the selected position back to its option string through getSelectedOption, using
     * the pair that built the adapter.
     */
    val authMode: String
        get() {
        return getSelectedOption(authSpinner, deviceModel, productArea)
    }

    /**
     * Encodes the switch as "1" or "0", the same form isWifiChanged compares with
     * wifi.beamforming.
     */
    val beamForming: String
        get() {
        return if (beamFormingSwitch.isChecked()) "1"
        else "0"
    }

    val pwd: String
        get() {
        return pwdView.inputText
    }

    val ssid: String
        get() {
        return ssidView.text.toString()
    }

    val viewPassword: InputPasswordView
        get() = pwdView

    val viewSsid: ClearEditText
        get() = ssidView

    /**
     * Returns true if any of the four values differs from wifi. For example, matching SSID,
     * password and encrypt with the switch on while wifi.beamforming is "0" gives true.
     */
    fun isWifiChanged(wifi: WifiResponse.Wifi): Boolean {
        val chooseAuthMode = getSelectedOption(authSpinner, deviceModel, productArea)
        // A null stored password never equals the input text, so it counts as changed unless open
        // authentication overrides it below.
        var isSamePassword = wifi.password == pwdView.inputText
        //当前选择为开放认证，不比较密码
        if (WifiConfigUtils.isOpenAuthentication(authSpinner.getSelectedItemPosition())) {
            isSamePassword = true
        }

        return !(wifi.ssid == ssidView.text.toString()
                && isSamePassword
                && wifi.encrypt == chooseAuthMode &&
                wifi.beamforming==(if (beamFormingSwitch.isChecked()) "1" else "0"))
    }

    /**
     * Copies the SSID, password and spinner position but not the beamforming switch. The position
     * carries over as a plain index into this widget's own option list.
     */
    fun copyFrom(widget: WifiSetItemWidgetV5) {
        ssidView.text = widget.ssidView.text
        pwdView.setInputText(widget.pwdView.inputText)
        authSpinner.setSelection(widget.authSpinner.selectedItemPosition)
    }

    fun setTitles(ssidTitle:String,pwdTitle: String, authTitle:String,beamformingTitle:String) {
        ssidTitleView.text = ssidTitle
        pwdTitleView.text = pwdTitle
        authTitleView.text = authTitle
        beamFormingTitleView.text = beamformingTitle
    }

    fun bindWifi(wifi: WifiResponse.Wifi) {
        ssidView.setText(wifi.ssid ?: "")
        // Places the cursor after the last character of the bound SSID.
        ssidView.setSelection(ssidView.text?.length ?: 0)
        pwdView.setInputText(wifi.password ?: "")
        // Maps the stored encrypt!! string to a spinner position using the same model and area as
        // the options built in init, so the index lines up with the adapter. A null encrypt is
        // looked up as an empty string.
        val index = getMaxCount(deviceModel, productArea, wifi.encrypt ?: "")
        authSpinner.setSelection(index!!)

        //根据认证类型，调整密码视图
        if (WifiConfigUtils.isOpenAuthentication(
                authSpinner.getSelectedItemPosition()
            )) {
            pwdLayout.visibility = View.GONE
        } else {
            pwdLayout.visibility = View.VISIBLE
        }

        // Set before any subscription exists, so this state is treated as the starting value.
        beamFormingSwitch.isChecked = wifi.isBeamForming()

        //密码强度
        RouterDisplay.updatePasswordStrength(pwdView, pwdStrengthView)
        updatePwdTipVisibility(pwdView,pwdFormatTipsView)

        // skipInitialValue drops the text emitted at subscription time, so only later edits reach
        // the consumer. The consumers are tagged 0 for SSID, 1 for password and 2 for the switch.
        disposables.add(
            ssidView.textChanges()
                .skipInitialValue().subscribe(WifiSetItemV5Consumer(this, 0))
        )
        disposables.add(
            pwdView.inputView.textChanges()
                .skipInitialValue().subscribe(WifiSetItemV5Consumer(this, 1))
        )

        // throttleFirst passes a click and then ignores further clicks for 500 ms. For example,
        // clicks at 0, 200 and 600 ms let through only 0 and 600.
        disposables.add(
            beamFormingSwitch.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe(WifiSetItemV5Consumer(this,2))
        )

        // Assigned after the setSelection above and given the same tag 2 as the switch consumer.
        authSpinner.onItemSelectedListener =
            WifiSpinnerSelectionListener(this, 2)
    }

    /**
     * Has the same effect as assigning configChangeListener directly.
     */
    fun setOnConfigChangeListener(listener: WifiItemCallbackV5) {
        configChangeListener = listener
    }
}
