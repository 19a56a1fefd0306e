/*
 * Renders an editable form for one Wi-Fi network and reports its state back as strings. The layout
 * is inflated in the constructor, and the auth and encryption spinners are filled from the
 * product's device model and area. bindWifi then loads a WifiResponse.Wifi into the controls and,
 * only after that, attaches click, text and spinner listeners. As a result, the values it loads
 * are not reported as edits. isConfigChanged compares the current controls against such a Wifi,
 * and notifyConfigChanged forwards to whatever WifiSetItemCallback was registered.
 */
package com.welmerex.terminal.product.overseas.view.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.AuthenticationTypeV1
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.EncryptionModeV1
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.wifi.listener.WifiEncryptSpinnerListener
import app.wifi.listener.WifiSetItemCallback
import app.wifi.listener.WifiSetItemV2Consumer
import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import java.util.concurrent.TimeUnit

class WifiSetItemWidgetV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WifiSetItemWidgetBase(context, attrs, defStyle) {

    companion object {
        /**
         * Passed as the type code for the enable-switch consumer in bindWifi; the other sources
         * use 1, 2 and 3.
         */
        const val ZERO = 0
    }

    /**
     * Receives every subscription created by bindWifi. It is public so the owner can clear or
     * dispose it when the view goes away.
     */
    val subscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * Read once in init together with areaCode. Every spinner fill and position-to-value lookup
     * uses the same pair, so options and values stay aligned.
     */
    private var deviceType = ""
    private var areaCode = ""

    private lateinit var mViewEnableTitle: TextView
    lateinit var mViewWifiEnable: SwitchView

    private lateinit var mViewHideTitle: TextView
    lateinit var mViewWifiHide: SwitchView

    private lateinit var mViewSsidTitle: TextView
    lateinit var mViewSsid: ClearEditText
    lateinit var mViewSsidTips: TextView

    private lateinit var mViewPwdTitle: TextView
    lateinit var mViewPwd: InputPasswordView
    lateinit var mViewWifiPwdStrength: TextView
    lateinit var mViewWifiPwdFormatTips: TextView
    lateinit var mViewPwdLayout: View

    private lateinit var mViewAuthTitle: TextView
    private lateinit var mViewAuthSpinner: Spinner

    private lateinit var mViewEncryptionTitle: TextView
    lateinit var mViewEncryptSpinner: Spinner
    lateinit var mViewEncryptionLayout: View

    var listener: WifiSetItemCallback? = null

    init {
        deviceType = AbsProductAbsViewModel.productType.deviceModelName
        areaCode = AbsProductAbsViewModel.productArea

        // Must run before the findViewById calls below, which only resolve children of this
        // inflated layout.
        inflate(context, R.layout.overseas_wifi_set_item_v2, this)

        mViewEnableTitle = findViewById(R.id.wifi_setting_enable_title)
        mViewWifiEnable = findViewById(R.id.wifi_setting_enable_switch)

        mViewHideTitle = findViewById(R.id.wifi_setting_enable_hide_title)
        mViewWifiHide = findViewById(R.id.wifi_setting_hide_switch)

        mViewSsidTitle = findViewById(R.id.wifi_setting_ssid_title)
        mViewSsid = findViewById(R.id.et_router_wifi_settings_name)
        mViewSsidTips = findViewById(R.id.ssid_tips)

        mViewPwdTitle = findViewById(R.id.et_router_wifi_settings_pwd_title)
        mViewPwd = findViewById(R.id.et_router_wifi_settings_pwd)
        mViewWifiPwdStrength = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        mViewWifiPwdFormatTips = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        mViewPwdLayout = findViewById(R.id.wifi_setting_pwd_layout)

        mViewAuthTitle = findViewById(R.id.wifi_setting_auth_title)
        mViewAuthSpinner = findViewById(R.id.wifi_setting_auth_spinner)

        mViewEncryptionTitle = findViewById(R.id.wifi_setting_encryption_title)
        mViewEncryptSpinner = findViewById(R.id.wifi_setting_encryption_spinner)
        mViewEncryptionLayout = findViewById(R.id.wifi_setting_encryption_layout)

        mViewPwd.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        // Positions in this list are what authMode, isCheckBypassed and onAuthTypeSelected later
        // interpret, so the list order must match the lookups that read it.
        val auth = getOptions(deviceType, areaCode)
        mViewAuthSpinner.adapter = ArrayAdapter(this.context, android.R.layout.simple_list_item_1, auth)

        val encrypts = WifiConfigUtils.getEncryptionModeNames(deviceType, arrayOf(), areaCode)
        mViewEncryptSpinner.adapter = ArrayAdapter(this.context, android.R.layout.simple_list_item_1, encrypts)
    }

    // WPA3 auth types fix the encryption to AES and lock the encryption spinner
    fun onAuthTypeSelected(position: Int, encryptionSpinner: Spinner) {
        // Positions are compared with enum indexes, so the auth spinner order must match
        // AuthenticationTypeV1. For any other position the spinner is re-enabled but its current
        // selection is left as it was.
        if (AuthenticationTypeV1.WPA3_SAE.index != position &&
            AuthenticationTypeV1.WPA_WPA3_MIXED.index != position
        ) {
            encryptionSpinner.isEnabled = true
        } else {
            setEncryptionViewTextToAes(encryptionSpinner)
            encryptionSpinner.isEnabled = false
        }
    }

    fun notifyConfigChanged() {
        // Does nothing when no listener has been set.
        listener?.onAction()
    }

    private fun setEncryptionViewTextToAes(originalEncryptionSpinner: Spinner?) {
        // Selects by the AES enum index, so the encryption spinner order must match
        // EncryptionModeV1. A null spinner is ignored.
        val encryptionPosition = EncryptionModeV1.AES.index
        originalEncryptionSpinner?.setSelection(encryptionPosition)
    }

    override fun isCheckBypassed(): Boolean {
        // Decided from the selected auth position alone, without looking at the password or
        // encryption controls.
        return WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)
    }

    val authMode: String
        get() {
        return getSelectedOption(mViewAuthSpinner, deviceType, areaCode)
    }

    val enable: String
        get() {
        // A checked switch gives "1"; an unchecked one gives "0".
        return mViewWifiEnable.isChecked.let { if (it) "1" else "0" }
    }

    val encryptionMode: String
        get() {
        val position = mViewEncryptSpinner.selectedItemPosition
        return WifiConfigUtils.getEncryptionModeValue(deviceType, areaCode, position)
    }

    val hide: String
        get() {
        // The mapping is reversed from enable: a checked switch yields "0" and an unchecked one
        // yields "1".
        return mViewWifiHide.isChecked.let { if (it) "0" else "1" }
    }

    val pwd: String
        get() {
        return mViewPwd.inputText
    }

    val ssid: String
        get() {
        return mViewSsid.text.toString()
    }

    val viewPassword: InputPasswordView
        get() = mViewPwd

    val viewSsid: ClearEditText
        get() = mViewSsid

    /**
     * Example: if open auth is selected and the password field differs from wifi.password, the
     * result is still false unless the SSID, enable switch, hide switch or auth value differs.
     */
    fun isConfigChanged(wifi: WifiResponse.Wifi): Boolean {
        val encrypts = WifiConfigUtils.getEncryptionModeValue(deviceType, areaCode, mViewEncryptSpinner.selectedItemPosition)
        val auth = getSelectedOption(mViewAuthSpinner, deviceType, areaCode)
        val isOpenAuth = WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)
        var isPwdChanged = wifi.password != mViewPwd.inputText
        var isEncryptsChanged = !wifi.mode.equals(encrypts)
        // Under open authentication, password and encryption are not part of the comparison.
        if (isOpenAuth) {
            isEncryptsChanged = false
            isPwdChanged = false
        }
        // wifi.encrypt is compared with the selected auth option string, not with the encryption
        // mode, which is checked against wifi.mode.
        return (wifi.ssid != mViewSsid.text.toString() ||
                isPwdChanged ||
                wifi.isEnable() != mViewWifiEnable.isChecked ||
                wifi.isWifiHide() != mViewWifiHide.isChecked ||
                isEncryptsChanged ||
                wifi.encrypt != auth)
    }

    /**
     * Copies control state directly from the other widget. If bindWifi has already run here, the
     * SSID setText goes through this widget's text subscription and is reported as an edit.
     */
    fun copyFrom(widget: WifiSetItemWidgetV2) {
        mViewWifiEnable.isChecked = widget.mViewWifiEnable.isChecked
        mViewWifiHide.isChecked = widget.mViewWifiHide.isChecked
        mViewSsid.setText(widget.mViewSsid.text)
        mViewPwd.setInputText(widget.mViewPwd.inputText)
        mViewAuthSpinner.setSelection(widget.mViewAuthSpinner.selectedItemPosition)
        mViewEncryptSpinner.setSelection(widget.mViewEncryptSpinner.selectedItemPosition)
    }

    fun setTitles(
        enable: String,
        hide: String,
        ssid: String,
        pwd: String,
        auth: String,
        encrypts: String
    ) {
        mViewEnableTitle.text = enable
        mViewHideTitle.text = hide

        mViewSsidTitle.text = ssid
        mViewPwdTitle.text = pwd
        mViewAuthTitle.text = auth
        mViewEncryptionTitle.text = encrypts
        // Tip texts are refreshed after the titles change, using the current field contents.
        updateSsidTip(mViewSsid, mViewSsidTips)
        updatePwdTip(mViewPwd, mViewWifiPwdFormatTips)
    }

    fun bindWifi(wifi: WifiResponse.Wifi) {
        // A null SSID or password is shown as an empty field.
        mViewSsid.setText(wifi.ssid ?: "")
        // Places the cursor at the end of the loaded SSID.
        mViewSsid.setSelection(mViewSsid.text?.length ?: 0)

        mViewPwd.setInputText(wifi.password ?: "")
        mViewWifiEnable.isChecked = wifi.isEnable()
        mViewWifiHide.isChecked = wifi.isWifiHide()!!

        // The auth position is looked up from wifi.encrypt, and the encryption position from
        // wifi.mode.
        val authPosition = getMaxCount(areaCode, deviceType, wifi.encrypt ?: "")
        mViewAuthSpinner.setSelection(authPosition!!)
        val encry = WifiConfigUtils.getEncryptionModeIndex(areaCode, deviceType, wifi.mode ?: "")
        mViewEncryptSpinner.setSelection(encry!!)

        // Strength and format tips are computed once here from the loaded password.
        RouterDisplay.updatePasswordStrength(mViewPwd, mViewWifiPwdStrength)
        updatePwdTipVisibility(mViewPwd, mViewWifiPwdFormatTips)

        // Subscribing after the controls are filled means the loaded values are not emitted.
        // throttleFirst passes the first click and drops any others within the next 500 ms. Each
        // call to bindWifi adds another set of subscriptions.
        var disposable = mViewWifiEnable.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(WifiSetItemV2Consumer(this, type = ZERO))
        subscriptions.add(disposable)

        disposable = mViewWifiHide.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(WifiSetItemV2Consumer(this, type = 1))
        subscriptions.add(disposable)

        // skipInitialValue stops the current text from being emitted at the moment of
        // subscription, so only later edits reach the consumer.
        disposable = mViewSsid.textChanges()
            .skipInitialValue()
            .subscribe(WifiSetItemV2Consumer(this, type = 2))
        subscriptions.add(disposable)

        disposable = mViewPwd.inputView.textChanges()
            .skipInitialValue()
            .subscribe(WifiSetItemV2Consumer(this, type = 3))
        subscriptions.add(disposable)

        // The second argument tells the shared listener class which spinner it serves: 1 for
        // encryption, 0 for auth.
        mViewEncryptSpinner.onItemSelectedListener =
            WifiEncryptSpinnerListener(this, 1)
        mViewAuthSpinner.onItemSelectedListener =
            WifiEncryptSpinnerListener(this, 0)
    }

    fun setOnConfigChangeListener(listener: WifiSetItemCallback) {
        // Replaces any earlier listener. The public listener property can also be assigned
        // directly.
        this.listener = listener
    }

}
