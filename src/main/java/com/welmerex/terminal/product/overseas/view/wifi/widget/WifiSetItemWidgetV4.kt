/*
 * A Wi-Fi settings row that inflates a fixed layout, binds its enable, SSID, password,
 * authentication and hide controls, and reports their state as strings. setWifi loads a
 * WifiResponse.Wifi into the controls and only then subscribes to clicks and text changes. It
 * forwards each event to WifiSetItemV4Consumer with a code from 0 to 3, or to a spinner listener,
 * and keeps the subscriptions in compositeDisposable. isConfigChanged compares the controls
 * against a record, while enableLocked pins the enable value to "1" and leaves it out of that
 * comparison. The product model and area, read once at construction, decide the authentication
 * options and how spinner positions map to strings.
 */
package com.welmerex.terminal.product.overseas.view.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.router.util.RouterDisplay
import app.wifi.listener.ActionCallback
import app.wifi.listener.WifiSetItemV4Consumer
import app.wifi.listener.WifiSpinnerSelectionListener
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.welmerex.terminal.widget.widget.InputPasswordView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit

open class WifiSetItemWidgetV4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WifiSetItemWidgetBase(context, attrs, defStyleAttr) {

    @set:JvmName("assignOnConfigChangeListener")
    var onConfigChangeListener: ActionCallback? = null

    /**
     * When true, enable reports "1" whatever the switch shows, and a differing enable switch never
     * counts as a change in isConfigChanged.
     */
    var enableLocked: Boolean = false

    /**
     * Holds every subscription made in setWifi; nothing in this class disposes or clears it, and
     * each setWifi call adds another four.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Set in init together with productArea and passed to getOptions, getSelectedOption and
     * getMaxCount, so the spinner contents and their values follow the product.
     */
    private var productModel: String = ""

    private var productArea: String = ""

    fun setOnConfigChangeListener(listener: ActionCallback) {
        onConfigChangeListener = listener
    }

    /**
     * 启用
     */
    protected val enableLayout: View
    protected val mViewWifiEnableTitle: TextView
    val mViewWifiEnableSwitch: SwitchView

    /**
     * SSID
     */
    protected val mViewSsidTitle: TextView
    val mViewSsid: ClearEditText
    val ssidTips: TextView

    /**
     * pwd
     */
    protected val mViewPwdTitle: TextView
    val mViewPwd: InputPasswordView
    val mViewWifiPwdStrength: TextView
    val mViewWifiPwdFormatTips: TextView
    val mViewPwdLayout: View
    protected val mViewAuthTitle: TextView
    protected val mViewAuthSpinner: Spinner

     /**
     * 隐藏
     */
    val mViewWifiHideSwitch: SwitchView
    protected val mViewWifiHideText: TextView

    init {
       // These must be read before getOptions below, which builds the spinner from them.
       productModel = AbsProductAbsViewModel.productType.deviceModelName
       productArea = AbsProductAbsViewModel.productArea

        // The layout is attached to this view, so the lookups that follow resolve inside it; every
        // val must be assigned in this block.
        inflate(context, R.layout.overseas_wifi_set_item_v4, this)
        enableLayout = findViewById(R.id.wifi_setting_enable_layout)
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
        val authLayout: View = findViewById(R.id.wifi_setting_auth_layout)
        mViewWifiHideSwitch = findViewById(R.id.wifi_setting_hide_switch)
        mViewWifiHideText = findViewById(R.id.wifi_setting_hide_title)

        mViewPwd.setHint(R.string.product_router_wifi_settings_pwd_input_hint)

        // Spinner positions index into these options, and setWifi and isConfigChanged convert
        // between positions and strings using the same model and area.
        val options = getOptions(productModel, productArea)
        val arrayAdapter =
            ArrayAdapter(
                context,
                android.R.layout.simple_list_item_1,
                options
            )
        mViewAuthSpinner.adapter = arrayAdapter
    }


    /**
     * True when WifiConfigUtils treats the selected spinner position as open authentication.
     */
    override fun isCheckBypassed(): Boolean {
        return WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)
    }

    val authMode: String?
        get() {
        return getSelectedOption(mViewAuthSpinner, productModel, productArea)
    }

    val enable: String?
        get() {
        // "1" when locked or the switch is on, otherwise "0".
        return if (enableLocked) "1" else {
            if (mViewWifiEnableSwitch.isChecked) "1" else "0"
        }
    }

    val hide: String?
        get() {
        // Inverted: a checked hide switch gives "0" and an unchecked one "1", the same convention
        // isConfigChanged uses against advertisementEnable.
        return if (mViewWifiHideSwitch.isChecked) "0" else "1"
    }

    val pwd: String?
        get() {
        return mViewPwd.inputText
    }

    val ssid: String?
        get() {
        return mViewSsid.text.toString()
    }

    val viewPassword: InputPasswordView?
        get() = mViewPwd

    val viewSsid: ClearEditText?
        get() = mViewSsid

    /**
     * A password difference is ignored under open authentication; for example, with equal SSID,
     * auth and hide values, a typed password differing from the stored one under open auth still
     * returns false.
     */
    fun isConfigChanged(wifi: WifiResponse.Wifi): Boolean {
        val authMode: String? = getSelectedOption(mViewAuthSpinner, productModel, productArea)
        val needPwd = !wifi.password.equals(mViewPwd.inputText)
        val showInputPwd: Boolean = if (WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)) {
            false
        } else {
            needPwd
        }

        val ssid = mViewSsid.text.toString()
        // Unchanged means SSID, auth and hide all match, no password change is shown, and the
        // enable switch matches unless enableLocked; the result is the negation of that.
        return !((wifi.ssid.equals(ssid)
                && !showInputPwd
                && wifi.encrypt.equals(authMode)
                && wifi.advertisementEnable.equals(if (mViewWifiHideSwitch.isChecked) "0" else "1")) &&
                !if (enableLocked) false else !wifi.enable.equals(if (mViewWifiEnableSwitch.isChecked) "1" else "0"))
    }

    /**
     * Copies SSID, password, hide state and auth position but not the enable switch; positions
     * copy directly because both widgets build their options from the same product model and area.
     */
    fun copyFrom(widget: WifiSetItemWidgetV4) {
        mViewSsid.setText(widget.mViewSsid.text)
        mViewPwd.setInputText(widget.mViewPwd.inputText)
        mViewWifiHideSwitch.isChecked = widget.mViewWifiHideSwitch.isChecked
        mViewAuthSpinner.setSelection(widget.mViewAuthSpinner.selectedItemPosition)
    }

    fun setPwdFormatTips(tips: String) {
        mViewWifiPwdFormatTips.text = tips
    }

    fun setTitles(
        enable: String?,
        ssid: String?,
        pwd: String?,
        auth: String?,
        hide: String?
    ) {
        mViewWifiEnableTitle.text = enable
        mViewSsidTitle.text = ssid
        mViewPwdTitle.text = pwd
        mViewAuthTitle.text = auth
        mViewWifiHideText.text = hide
    }

    fun setWifi(wifi: WifiResponse.Wifi) {
        // A null SSID becomes empty, and the cursor moves to the end of the text.
        mViewSsid.setText(wifi.ssid ?: "")
        mViewSsid.setSelection(mViewSsid.text?.length ?: 0)

        mViewPwd.setInputText(wifi.password ?: "")

        val enable = wifi.isEnable()
        val permissionEnable = wifi.isPermissionEnable()

        mViewWifiEnableSwitch.isChecked = enable

        // Without permission the enable switch is greyed, disabled and drawn at alpha 128 of 255;
        // nothing in this method turns it back on.
        if (!permissionEnable) {
            mViewWifiEnableTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            mViewWifiEnableSwitch.isClickable = false
            mViewWifiEnableSwitch.isEnabled = false
            mViewWifiEnableSwitch.imageAlpha = 128
        }

        val encrypt = wifi.encrypt ?: ""
        // getMaxCount maps the encrypt string to a spinner position; the !! throws if it returns
        // null.
        val authPosition = getMaxCount(productModel, productArea, encrypt)
        mViewAuthSpinner.setSelection(authPosition!!)
        // The password section is shown only for non-open authentication.
        if (WifiConfigUtils.isOpenAuthentication(mViewAuthSpinner.selectedItemPosition)) {
            mViewPwdLayout.visibility = View.GONE
        } else {
            mViewPwdLayout.visibility = View.VISIBLE
        }
        val wifiHide = wifi.isWifiHide()
        mViewWifiHideSwitch.isChecked = wifiHide

        // Strength and format tips are refreshed after the password text is set.
        RouterDisplay.updatePasswordStrength(mViewPwd, mViewWifiPwdStrength)
        updatePwdTipVisibility(mViewPwd, mViewWifiPwdFormatTips)

        // Subscribing after the values are loaded keeps them from firing events; throttleFirst
        // lets only the first click in each 500 ms window through, and the numeric code tells the
        // consumer which control changed.
        var subscribe = mViewWifiEnableSwitch.clicks().throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe (WifiSetItemV4Consumer(this, 0))
        compositeDisposable.add(subscribe)
        // skipInitialValue drops the current text that textChanges emits on subscription.
        subscribe = mViewSsid.textChanges().skipInitialValue().subscribe(WifiSetItemV4Consumer(this, 1))
        compositeDisposable.add(subscribe)

        subscribe = mViewPwd.inputView.textChanges().skipInitialValue().subscribe(WifiSetItemV4Consumer(this,2))
        compositeDisposable.add(subscribe)

        subscribe = mViewWifiHideSwitch.clicks().throttleFirst(
            500L,
            TimeUnit.MILLISECONDS
        ).subscribe (WifiSetItemV4Consumer(this, 3))
        compositeDisposable.add(subscribe)

        // Replaces any earlier listener on the spinner.
        mViewAuthSpinner.onItemSelectedListener = WifiSpinnerSelectionListener(
            this,
            1
        )
    }

}
