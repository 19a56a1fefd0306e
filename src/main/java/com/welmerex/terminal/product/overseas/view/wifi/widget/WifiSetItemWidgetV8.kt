/*
 * Shows one Wi-Fi network's settings: an enable switch, SSID, password, authentication spinner and
 * hide switch. It loads them from a Wifi record and reads the edits back as strings. init inflates
 * the layout, binds the views and fills the spinner with the options for the current device model
 * and area. setWifi fills the fields, locks the enable switch when permission is missing and then
 * subscribes listeners that report each edit with an action code from 0 to 4. The getters and
 * matchesWifi read the current UI state, and matchesWifi compares it with a Wifi record.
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
import app.wifi.listener.ResultConsumer
import app.wifi.listener.WifiSpinnerSelectionListener
import app.wifi.listener.WifiV8ActionListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse.Wifi
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class WifiSetItemWidgetV8 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WifiSetItemWidgetBase(context, attrs, defStyleAttr) {

    var configChangeListener: ResultConsumer? = null

    /**
     * Holds every subscription made in setWifi so they can all be disposed together.
     */
    val disposables = CompositeDisposable()

    lateinit var mViewEnableLayout: View
    private lateinit var mViewWifiEnableTitle: TextView
    lateinit var mViewWifiEnableSwitch: SwitchView

    private lateinit var mViewSsidTitle: TextView
    lateinit var mViewSsid: ClearEditText
    lateinit var ssidTips: TextView
    private lateinit var mViewPwdTitle: TextView
    lateinit var mViewPwd: InputPasswordView
    lateinit var mViewWifiPwdStrength: TextView
    lateinit var mViewWifiPwdFormatTips: TextView
    lateinit var mViewPwdLayout: View
    private lateinit var mViewAuthTitle: TextView
    private lateinit var mViewAuthSpinner: Spinner

    lateinit var mViewWifiHideSwitch: SwitchView
    private lateinit var mViewWifiHideText: TextView

    //设备类型
    private var deviceModel: String = ""

    //地区版本
    private var productArea: String = ""

    init {
        // Both values must be read before the adapter is built, because getOptions depends on
        // them.
        deviceModel = AbsProductAbsViewModel.productType.deviceModelName
        productArea = AbsProductAbsViewModel.productArea

        inflate(context, R.layout.overseas_wifi_set_item_v4, this)

        // Bind views
        mViewEnableLayout = findViewById(R.id.wifi_setting_enable_layout)
        mViewWifiEnableTitle = findViewById(R.id.wifi_setting_enable_title)
        mViewWifiEnableSwitch = findViewById(R.id.wifi_setting_enable_switch)

        mViewSsidTitle = findViewById(R.id.wifi_setting_ssid_title)
        mViewSsid = findViewById(R.id.et_router_wifi_settings_name)
        ssidTips = findViewById(R.id.ssid_tips)
        mViewPwdTitle = findViewById(R.id.et_router_wifi_settings_pwd_title)
        mViewPwd = findViewById(R.id.et_router_wifi_settings_pwd)
        mViewWifiPwdStrength = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        mViewWifiPwdFormatTips = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        mViewPwdLayout = findViewById(R.id.wifi_setting_pwd_layout)
        mViewAuthTitle = findViewById(R.id.wifi_setting_auth_title)
        mViewAuthSpinner = findViewById(R.id.wifi_setting_auth_spinner)
        findViewById<View>(R.id.wifi_setting_auth_layout)

        mViewWifiHideSwitch = findViewById(R.id.wifi_setting_hide_switch)
        mViewWifiHideText = findViewById(R.id.wifi_setting_hide_title)

        mViewPwd.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        // Spinner positions index this option list; setSelection, isOpenAuthentication and
        // getSelectedOption all work with those positions.
        val mAuthAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            getOptions(
                deviceModel,
                productArea
            )
        )
        mViewAuthSpinner.adapter = mAuthAdapter
    }

    fun setTitles(enable: String, ssid: String, pwd: String, auth: String, hide: String) {
        mViewWifiEnableTitle.text = enable
        mViewSsidTitle.text = ssid
        mViewPwdTitle.text = pwd
        mViewAuthTitle.text = auth
        mViewWifiHideText.text = hide
    }

    fun setOnConfigChangeListener(listener: ResultConsumer) {
        configChangeListener = listener
    }

    /**
     * When true, enable always reports "1" and matchesWifi ignores the enable switch.
     */
    var forceEnable = false

    fun setWifi(wifi: Wifi) {
        mViewSsid.setText(wifi.ssid ?: "")
        // Places the cursor after the loaded SSID; with empty text the position is 0.
        mViewSsid.setSelection(mViewSsid.text?.length ?: 0)
        mViewPwd.setInputText(wifi.password ?: "")
        val enable = wifi.isEnable()
        val support = wifi.isPermissionEnable()

        mViewWifiEnableSwitch.isChecked = enable
        // Without permission the switch still shows the current state but cannot be toggled. It is
        // drawn at alpha 128 of 255 and its title is recoloured. Nothing here restores these
        // settings when permission is present.
        if (!support) {
            mViewWifiEnableTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewWifiEnableSwitch.isClickable = false
            mViewWifiEnableSwitch.isEnabled = false
            mViewWifiEnableSwitch.imageAlpha = 128
        }
        // Maps the encrypt string to a spinner position; the !! throws if getMaxCount returns
        // null.
        val count = getMaxCount(deviceModel, productArea, wifi.encrypt ?: "")
        mViewAuthSpinner.setSelection(count!!)

        // Open authentication needs no password, so the password row is hidden.
        if (WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)) {
            mViewPwdLayout.visibility = GONE
        } else {
            mViewPwdLayout.visibility = VISIBLE
        }
        mViewWifiHideSwitch.isChecked = wifi.isWifiHide()
        RouterDisplay.updatePasswordStrength(mViewPwd, mViewWifiPwdStrength)
        updatePwdTipVisibility(mViewPwd, mViewWifiPwdFormatTips)

        // Bind listeners
        mViewWifiEnableSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiV8ActionListener(this, action = 0)).also(disposables::add)

        // textChanges emits the current text on subscribe; skipping it keeps the value just loaded
        // from being reported as an edit.
        mViewSsid.textChanges().skipInitialValue()
            .subscribe(WifiV8ActionListener(this, 1)).also(disposables::add)

        mViewPwd.inputView.textChanges().skipInitialValue()
            .subscribe(WifiV8ActionListener(this, 2)).also(disposables::add)

        mViewWifiHideSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiV8ActionListener(this, 3)).also(disposables::add)

        // The spinner uses a plain listener instead of an Rx stream, so it is not tracked in
        // disposables.
        mViewAuthSpinner.onItemSelectedListener = WifiSpinnerSelectionListener(this, 4)
    }

    val ssid: String
        get() {
        return mViewSsid.text.toString()
    }

    val pwd: String
        get() {
        return mViewPwd.inputText
    }

    val authMode: String
        get() {
        return getSelectedOption(mViewAuthSpinner, deviceModel, productArea)
    }

    /**
     * The mapping is inverted: a checked (hidden) switch gives "0" and unchecked gives "1",
     * matching the advertisementEnable field.
     */
    val hide: String
        get() {
        return if (mViewWifiHideSwitch.isChecked) "0" else "1"
    }

    val enable: String
        get() {
        val enable = if (forceEnable) "1" else if (mViewWifiEnableSwitch.isChecked) "1" else "0"
        return enable
    }

    /**
     * Returns true when the selected authentication mode is open.
     */
    override fun isCheckBypassed(): Boolean {
        return WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)
    }


    val viewSsid: ClearEditText
        get() = mViewSsid

    val viewPassword: InputPasswordView
        get() = mViewPwd

    /**
     * Copies the SSID, password, hide switch and authentication choice. The enable switch and
     * forceEnable are not copied.
     */
    fun copyFrom(widget: WifiSetItemWidgetV8) {
        mViewSsid.setText(widget.mViewSsid.text)
        mViewPwd.setInputText(widget.mViewPwd.inputText)
        mViewWifiHideSwitch.isChecked = widget.mViewWifiHideSwitch.isChecked
        mViewAuthSpinner.setSelection(widget.mViewAuthSpinner.selectedItemPosition)
    }

    /**
     * Returns true when any field in the UI differs from wifi, and false only when all of them
     * match. For example, if wifi.ssid is "Home" and the field reads "Home2", the result is true.
     */
    fun matchesWifi(wifi: Wifi): Boolean {
        val encrypt = getSelectedOption(mViewAuthSpinner, deviceModel, productArea)
        val ssidChange = wifi.ssid != mViewSsid.text.toString()
        var pwdChange = wifi.password != mViewPwd.inputText
        // With open authentication a leftover password in the field does not count as a change.
        if (WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)) {
            pwdChange = false
        }
        val encryptChange = wifi.encrypt != encrypt
        // For example, a checked hide switch gives "0"; with advertisementEnable "1", this counts
        // as a change.
        val hiddenSwitchChange = wifi.advertisementEnable != if (mViewWifiHideSwitch.isChecked) "0" else "1"
        // When forceEnable is set, the switch is never compared, since enable reports "1"
        // regardless of it.
        val enableSwitchChange =
            if (forceEnable) false else wifi.enable != if (mViewWifiEnableSwitch.isChecked) "1" else "0"
        return ssidChange || pwdChange || encryptChange || hiddenSwitchChange || enableSwitchChange
    }

    fun setPwdFormatTips(text: String) {
        mViewWifiPwdFormatTips.text = text
    }
}
