/*
 * A Wi-Fi settings row that inflates SSID, password and authentication-mode inputs and fills the
 * auth spinner with options chosen by device model and product area. bindWifi loads a
 * WifiResponse.Wifi into the inputs and starts the change listeners, which report through
 * WifiSetItemV3Consumer and WifiSpinnerSelectionListener. isWifiChanged compares the current
 * inputs with a Wifi, and copyFrom mirrors another widget.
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
import app.wifi.listener.WifiItemCallbackV3
import app.wifi.listener.WifiSetItemV3Consumer
import app.wifi.listener.WifiSpinnerSelectionListener
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WifiSetItemWidgetV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WifiSetItemWidgetBase(context, attrs, defStyleAttr) {

    private val ssidTitle: TextView
    val ssidEditText: ClearEditText
    val ssidTips: TextView

    private val pwdTitle: TextView
    val pwdView: InputPasswordView
    val pwdStrengthView: TextView
    val pwdFormatTipsView: TextView
    val pwdLayout: View

    private val authTitle: TextView
    private val authSpinner: Spinner

    /**
     * Collects the text-change subscriptions that bindWifi adds; it is public, so code outside
     * this class can dispose them.
     */
    val disposables = CompositeDisposable()

    /**
     * Read once in init; every option, selection and index lookup passes this pair, so spinner
     * positions map to the same option strings throughout.
     */
    private var deviceModel: String = ""
    private var productArea: String = ""
    /**
     * Renames the generated setter for Java, because setOnConfigChangeListener below would
     * otherwise have the same JVM signature.
     */
    @set:JvmName("assignOnConfigChangeListener")
    var onConfigChangeListener: WifiItemCallbackV3? = null

    init {
        deviceModel = AbsProductAbsViewModel.productType.deviceModelName
        productArea = AbsProductAbsViewModel.productArea

        inflate(context, R.layout.overseas_wifi_set_item_v3, this)

        ssidTitle = findViewById(R.id.wifi_setting_ssid_title)
        ssidEditText = findViewById(R.id.et_router_wifi_settings_name)
        ssidTips = findViewById(R.id.ssid_tips)

        pwdTitle = findViewById(R.id.et_router_wifi_settings_pwd_title)
        pwdView = findViewById(R.id.et_router_wifi_settings_pwd)
        pwdStrengthView = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        pwdFormatTipsView = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        pwdLayout = findViewById(R.id.wifi_setting_pwd_layout)

        authTitle = findViewById(R.id.wifi_setting_auth_title)
        authSpinner = findViewById(R.id.wifi_setting_auth_spinner)
        findViewById<View>(R.id.wifi_setting_auth_layout)

        // 设定密码提示文案
        pwdView.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        val options = getOptions(deviceModel, productArea)
        val spinnerAdapter = ArrayAdapter(
            context, android.R.layout.simple_list_item_1, options
        )
        authSpinner.adapter = spinnerAdapter
    }

    /**
     * Decided by spinner position, not by the option text.
     */
    override fun isCheckBypassed(): Boolean {
        return WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition)
    }

    val ssid: String
        get() {
        return ssidEditText.text.toString()
    }

    val pwd: String
        get() {
        return pwdView.inputText
    }

    val viewSsid: ClearEditText
        get() = ssidEditText

    val viewPassword: InputPasswordView
        get() = pwdView

    val authMode: String
        get() {
        return getSelectedOption(authSpinner, deviceModel, productArea)
    }

    /**
     * Returns true if the SSID, the auth string or the password differs. For example, with the
     * same SSID and mode, open authentication and a different password, the result is false.
     */
    fun isWifiChanged(wi: WifiResponse.Wifi): Boolean {
        val mode = getSelectedOption(authSpinner, deviceModel, productArea)

        var passwordChanged = wi.password != pwdView.inputText
        // 开放认证时不判断密码修改
        if (WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition)) {
            passwordChanged = false
        }

        val nameChanged = wi.ssid != ssidEditText.text.toString()
        val authChanged = wi.encrypt != mode

        // Same as nameChanged || passwordChanged || authChanged.
        return !((!nameChanged) && (!passwordChanged) && (!authChanged))
    }

    /**
     * Copies values only. The spinner is set by position, which matches because both widgets read
     * deviceModel and productArea from the same static source. The password row's visibility is
     * not updated here.
     */
    fun copyFrom(widget: WifiSetItemWidgetV3) {
        this.ssidEditText.setText(widget.ssidEditText.text)
        pwdView.setInputText(widget.pwdView.inputText)

        authSpinner.setSelection(widget.authSpinner.selectedItemPosition)
    }

    /**
     * 设置 标题: 例如 名称，密码， 授权方式
     */
    fun setTitles(ssid: String, pwd: String, auth: String) {
        ssidTitle.text = ssid
        pwdTitle.text = pwd
        authTitle.text = auth
    }

    fun bindWifi(wifi: WifiResponse.Wifi) {
        this.ssidEditText.setText(wifi.ssid ?: "")
        // Moves the cursor to the end of the loaded SSID.
        this.ssidEditText.setSelection(ssidEditText.text?.length ?: 0)

        // wifi密码
        pwdView.setInputText(wifi.password ?: "")

        // wifi认证方式
        val encrypt = wifi.encrypt ?: ""
        // Maps the encrypt string to a spinner index for this model and area.
        val maxCount = getMaxCount(deviceModel, productArea, encrypt)

        // The !! throws NullPointerException if getMaxCount returns null.
        authSpinner.setSelection(maxCount!!.toInt())

        // Hides the password row for open authentication, so users cannot edit a password that
        // isEpassword checks would ignore anyway.
        if (WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition)) {
            pwdLayout.visibility = GONE
        } else {
            pwdLayout.visibility = VISIBLE
        }

        RouterDisplay.updatePasswordStrength(pwdView, pwdStrengthView)
        updatePwdTipVisibility(pwdView, pwdFormatTipsView)

        // 监听名称和密码的输入变化
        val ssidEditTexDisposable = ssidEditText.textChanges()
            .skipInitialValue()
            .subscribe(WifiSetItemV3Consumer(this, 0))
        // skipInitialValue keeps the text set above from reaching the consumer. The tag 0 marks
        // SSID edits and 1 marks password edits. A second bindWifi call adds another subscription
        // to disposables.
        disposables.add(ssidEditTexDisposable)

        val pwdDisposable = pwdView.inputView.textChanges()
            .skipInitialValue()
            .subscribe(WifiSetItemV3Consumer(this, 1))
        disposables.add(pwdDisposable)

        // Assigned after the spinner selection has been set above.
        authSpinner.onItemSelectedListener = WifiSpinnerSelectionListener(this, 0)
    }

    /**
     * Sets the same field as assigning onConfigChangeListener directly.
     */
    fun setOnConfigChangeListener(listener: WifiItemCallbackV3) {
        onConfigChangeListener = listener
    }
}
