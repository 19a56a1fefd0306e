/*
 * A compound view that edits one Wi-Fi network's settings: on/off state, SSID, password,
 * authentication mode, hidden broadcast and beamforming. The init block inflates the layout, looks
 * up each child view and fills the auth spinner with options chosen by device model and product
 * area. bindWifi then loads a WifiResponse.Wifi into the controls and subscribes to their clicks
 * and text changes, collecting the subscriptions in disposables. The getters turn control state
 * into "1"/"0" strings, matchesWifi reports whether the controls differ from a given Wifi, and
 * notifyConfigChanged forwards to configChangeListener.
 */
package com.welmerex.terminal.product.overseas.view.wifi.widget

import app.router.util.RouterDisplay
import app.router.util.WifiConfigUtils
import app.wifi.listener.ValueConsumer
import app.wifi.listener.WifiSpinnerSelectionListener
import app.wifi.listener.WifiV6ActionListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import java.util.concurrent.TimeUnit

open class WifiSetItemWidgetV6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WifiSetItemWidgetBase(context, attrs, defStyleAttr) {
    var configChangeListener: ValueConsumer? = null
    /**
     * When true, enable reports "1" whatever the switch shows, and matchesWifi ignores the enable
     * switch.
     */
    var enableLocked: Boolean = false

    /**
     * Read once at construction; together with productArea it picks the spinner options and maps
     * between spinner positions and encrypt values.
     */
    private var deviceModelName: String = AbsProductAbsViewModel.productType.deviceModelName
    private var productArea: String = AbsProductAbsViewModel.productArea

    val enableLayout: View
    private val enableTitle: TextView
    val enableSwitch: SwitchView
    private val ssidTitle: TextView
    val ssidInput: ClearEditText
    val ssidTips: TextView
    private val pwdTitle: TextView
    val pwdInput: InputPasswordView
    val pwdStrength: TextView
    val pwdFormatTips: TextView
    val pwdLayout: View
    private val authTitle: TextView
    private val authSpinner: Spinner
    private val beamFormingTitle: TextView
    val hideSwitch: SwitchView
    private val hideTitle: TextView
    val beamFormingSwitch: SwitchView


    /**
     * bindWifi only adds to this container and nothing here clears it, so each extra bindWifi call
     * stacks another set of subscriptions.
     */
    val disposables = CompositeDisposable()

    val authMode: String
        get() = getSelectedOption(authSpinner, deviceModelName, productArea)

    val beamForming: String
        get() = if (beamFormingSwitch.isChecked) "1" else "0"

    /**
     * For example, with enableLocked false and the switch off this gives "0"; with enableLocked
     * true it gives "1" even when the switch is off.
     */
    val enable: String
        get() = if (enableLocked) "1" else if (enableSwitch.isChecked) "1" else "0"

    /**
     * 获取隐藏 Wi-Fi 的选项状态
     *
     * @return "0" 表示隐藏 Wi-Fi（不广播），"1" 表示不隐藏 Wi-Fi（广播）
     */
    val hide: String
        get() = if (hideSwitch.isChecked) "0" else "1"

    /**
     * True when the selected spinner position counts as open authentication, in which case there
     * is no password to check; final so subclasses cannot change this rule.
     */
    final override fun isCheckBypassed(): Boolean =
        WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition)

    val pwd: String
        get() = pwdInput.inputText

    val ssid: String
        get() = ssidInput.text.toString()

    val viewPassword: InputPasswordView
        get() = pwdInput

    val viewSsid: ClearEditText
        get() = ssidInput

    /**
     * Returns true when any control differs from wifiV6, so true means "changed", not "equal". The
     * cheaper SSID, password, auth and beamforming checks return early before hide and enable are
     * compared.
     */
    fun matchesWifi(wifiV6: WifiResponse.Wifi): Boolean {
        val currentAuthMode = getSelectedOption(authSpinner, deviceModelName, productArea)
        val pwdDifferent = wifiV6.password != pwdInput.inputText
        // The password only matters for non-open auth: under open auth a differing password still
        // gives needPwd false.
        val needPwd = !WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition) && pwdDifferent

        // beamforming 与绑定时一致按 isBeamForming 判断，比较时用 "1"/"0"
        val currentBeamForming = if (wifiV6.isBeamForming()) "1" else "0"
        if (wifiV6.ssid != ssidInput.text.toString() ||
            needPwd ||
            wifiV6.encrypt != currentAuthMode ||
            currentBeamForming != if (beamFormingSwitch.isChecked) "1" else "0"
        ) return true

        // The hide switch is inverted. Checked means hidden, which is stored as "0", so a checked
        // switch against advertisementEnable "1" counts as a change.
        val newHide = if (hideSwitch.isChecked) "0" else "1"
        val advertisementChange = wifiV6.advertisementEnable != newHide
        val newEnable = if (enableSwitch.isChecked) "1" else "0"
        // A locked enable state never counts as a change, whatever the switch shows.
        val enableChange = if (enableLocked) false else wifiV6.enable != newEnable

        return advertisementChange || enableChange
    }

    /**
     * Copies everything except the enable switch. Only the spinner position is copied, which
     * assumes both widgets were built with the same model and area options.
     */
    fun copyFrom(wifiSetItemWidgetV6: WifiSetItemWidgetV6) {
        ssidInput.setText(wifiSetItemWidgetV6.ssidInput.text)
        pwdInput.setInputText(wifiSetItemWidgetV6.pwdInput.inputText)

        hideSwitch.isChecked = wifiSetItemWidgetV6.hideSwitch.isChecked
        beamFormingSwitch.isChecked = wifiSetItemWidgetV6.beamFormingSwitch.isChecked
        authSpinner.setSelection(wifiSetItemWidgetV6.authSpinner.selectedItemPosition)
    }

    fun setPwdFormatTips(msg: String) {
        pwdFormatTips.text = msg
    }

    fun setTitles(
        enableTitle: String,
        ssidTitle: String,
        pwdTitle: String,
        authTitle: String,
        hideTitle: String,
        beamFormingTitle: String
    ) {
        this.enableTitle.text = enableTitle
        this.ssidTitle.text = ssidTitle
        this.pwdTitle.text = pwdTitle
        this.authTitle.text = authTitle
        this.hideTitle.text = hideTitle
        this.beamFormingTitle.text = beamFormingTitle
    }

    fun bindWifi(wifi: WifiResponse.Wifi) {
        // A null SSID or password becomes an empty string so the inputs are cleared rather than
        // left stale.
        ssidInput.setText(wifi.ssid ?: "")
        // Puts the cursor after the last character of the bound SSID.
        ssidInput.setSelection(ssidInput.text?.length ?: 0)
        pwdInput.setInputText(wifi.password ?: "")
        val isEnable = wifi.isEnable()
        val isPermissionEnable = wifi.isPermissionEnable()
        //设置Wi-Fi开关
        enableSwitch.isChecked = isEnable
        // Without permission the switch is greyed, made unclickable and half transparent. Nothing
        // here re-enables it if a later bind has permission.
        if (!isPermissionEnable) {
            enableTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            enableSwitch.isClickable = false
            enableSwitch.isEnabled = false
            // 无权限时开关半透明显示
            enableSwitch.imageAlpha = 128
        }
        // getMaxCount turns the encrypt string into a spinner position. The !! throws if it finds
        // none.
        authSpinner.setSelection(getMaxCount(deviceModelName, productArea, wifi.encrypt ?: "")!!)
        // 8 is View.GONE and 0 is View.VISIBLE, so the password row is hidden for open auth.
        pwdLayout.setVisibility(if (WifiConfigUtils.isOpenAuthentication(authSpinner.selectedItemPosition))8 else 0)
        hideSwitch.isChecked = wifi.isWifiHide()
        beamFormingSwitch.isChecked = wifi.isBeamForming()
        RouterDisplay.updatePasswordStrength(pwdInput, pwdStrength)

        updatePwdTipVisibility(pwdInput, pwdFormatTips)
        // Switch clicks are throttled to the first one in each 500 ms window. The second
        // WifiV6ActionListener argument (0 to 4) tells the listener which control fired.
        disposables.add(
            enableSwitch.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(WifiV6ActionListener(this, 0))
        )
        // skipInitialValue stops the text already present at subscription time from being reported
        // as an edit.
        disposables.add(
            ssidInput.textChanges().skipInitialValue()
                .subscribe(WifiV6ActionListener(this, 1))
        )
        disposables.add(
            pwdInput.inputView.textChanges().skipInitialValue()
                .subscribe(WifiV6ActionListener(this, 2))
        )
        disposables.add(
            hideSwitch.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(WifiV6ActionListener(this, 3))
        )
        disposables.add(
            beamFormingSwitch.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(WifiV6ActionListener(this, 4))
        )
        // The spinner listener is built with index 3, the same index the hide switch subscription
        // uses.
        authSpinner.onItemSelectedListener = WifiSpinnerSelectionListener(this, 3)
    }

    fun setOnConfigChangeListener(listener: ValueConsumer) {
        configChangeListener = listener
    }

    init {
        // Inflation must come first so that findViewById can find the children. All non-null vals
        // must be assigned in this block.
        View.inflate(context, R.layout.overseas_wifi_set_item_v6, this)

        enableLayout = findViewById(R.id.wifi_setting_enable_layout)
        enableTitle = findViewById(R.id.wifi_setting_enable_title)
        enableSwitch = findViewById(R.id.wifi_setting_enable_switch)
        ssidTitle = findViewById(R.id.wifi_setting_ssid_title)
        ssidInput = findViewById(R.id.et_router_wifi_settings_name)
        ssidTips = findViewById(R.id.ssid_tips)
        pwdTitle = findViewById(R.id.et_router_wifi_settings_pwd_title)
        pwdInput = findViewById(R.id.et_router_wifi_settings_pwd)
        pwdStrength = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        pwdFormatTips = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        pwdLayout = findViewById(R.id.wifi_setting_pwd_layout)
        authTitle = findViewById(R.id.wifi_setting_auth_title)
        authSpinner = findViewById(R.id.wifi_setting_auth_spinner)
        findViewById<View>(R.id.wifi_setting_auth_layout)
        beamFormingTitle = findViewById(R.id.wifi_setting_beam_forming_title)
        hideSwitch = findViewById(R.id.wifi_setting_hide_switch)
        hideTitle = findViewById(R.id.wifi_setting_hide_title)
        beamFormingSwitch = findViewById(R.id.wifi_setting_beam_forming_switch)
        
        // 海外提示 hint
        pwdInput.setHint(R.string.product_router_wifi_settings_pwd_input_hint)
        // The options come from the same model and area that getSelectedOption and getMaxCount
        // use, so spinner positions line up with encrypt values.
        val options = getOptions(deviceModelName, productArea)
        val arrayAdapter = ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, options)
        authSpinner.adapter = arrayAdapter

    }

    companion object {
        @JvmStatic
        fun notifyConfigChanged(wifiSetItemWidgetV6: WifiSetItemWidgetV6) {
            // Does nothing when no listener has been set.
            wifiSetItemWidgetV6.configChangeListener?.onAction()
        }
    }
}
