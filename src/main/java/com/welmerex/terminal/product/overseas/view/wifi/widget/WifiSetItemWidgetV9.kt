/*
 * A Wi-Fi settings item view that inflates a layout with an enable switch, an SSID field and a
 * password field, then lets callers read, compare and copy what was entered. Call fillWifi first:
 * it loads a WifiResponse.Wifi into the fields and dims and locks the switch when permission is
 * lacking. It then refreshes the password strength and format tips and subscribes the switch taps
 * and both text streams to WifiV9ActionListener instances tagged 0, 1 and 2. These subscriptions
 * are collected in disposables. The ssid, pwd and enable getters and isChanged then read the live
 * field state back.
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
import app.wifi.listener.OnConfigChangeListener
import app.wifi.listener.WifiV9ActionListener
import app.router.util.RouterDisplay
import java.util.concurrent.TimeUnit

open class WifiSetItemWidgetV9 @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WifiSetItemWidgetBase(context!!, attrs, defStyleAttr) {

    val mViewEnableLayout: View
    private val enableTitle: TextView
    val enableSwitch: SwitchView
    private val ssidTitle: TextView
    val ssidInput: ClearEditText//wifi名称
    val ssidTips: TextView//wifi名称提示符
    private val pwdTitle: TextView
    val pwdInput: InputPasswordView//wifi密码输入框
    val pwdStrength: TextView//密码强度
    val pwdFormatTips: TextView//密码格式提示

    /**
     * When true, the enable getter reports "1" whatever the switch shows, and isChanged stops
     * comparing the switch state.
     */
    var enableSwitchDisabled = false //开关禁用

    /**
     * Collects the three subscriptions made in each fillWifi call.
     */
    val disposables = CompositeDisposable()
    var configChangeListener: OnConfigChangeListener? = null

    init {
        AbsProductAbsViewModel.productType.deviceModelName
        AbsProductAbsViewModel.productArea
        inflate(context!!, R.layout.overseas_wifi_set_item_v9, this)
        mViewEnableLayout = findViewById(R.id.wifi_setting_enable_layout)
        enableTitle = findViewById(R.id.wifi_setting_enable_title)
        enableSwitch = findViewById(R.id.wifi_setting_enable_switch)

        ssidTitle = findViewById(R.id.wifi_setting_ssid_title)
        ssidInput = findViewById(R.id.et_router_wifi_settings_name)
        ssidTips = findViewById(R.id.ssid_tips)
        pwdTitle = findViewById(R.id.et_router_wifi_settings_pwd_title)
        pwdInput = findViewById(R.id.et_router_wifi_settings_pwd)
        pwdStrength = findViewById(R.id.tv_router_wifi_settings_pwd_strength)
        pwdFormatTips = findViewById(R.id.tv_router_wifi_settings_pwd_format_tips)
        val pwdLayout: View = findViewById(R.id.wifi_setting_pwd_layout)
        pwdInput.setHint(R.string.product_router_wifi_settings_pwd_input_hint)
    }


    fun fillWifi(wifi: WifiResponse.Wifi) {
        //fill config
        ssidInput.setText(wifi.ssid ?: "")
        // Puts the cursor after the last SSID character, falling back to 0 when the text is null.
        ssidInput.setSelection(ssidInput.text?.length ?: 0)
        pwdInput.setInputText(wifi.password ?: "")

        val enable = wifi.isEnable()
        val permissionEnable = wifi.isPermissionEnable()
        enableSwitch.setChecked(enable)


        //启用权限不足时，禁用开关
        if (!permissionEnable) {
            // Without permission the switch is made unclickable and disabled, and drawn at alpha
            // 128, about half of the full 255, so it reads as inactive.
            enableTitle.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
            enableSwitch.setClickable(false)
            enableSwitch.setEnabled(false)
            enableSwitch.setImageAlpha(128)
        }

        //更新密码强度
        RouterDisplay.updatePasswordStrength(pwdInput, pwdStrength)
        //更新密码无效提示tips显隐
        updatePwdTipVisibility(pwdInput, pwdFormatTips)
        //listener
        // 开关
        val enableSwitchFlow =
            // throttleFirst drops taps within 500 ms of the last accepted one, so a double tap
            // flips the switch once.
            enableSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiV9ActionListener(this, 0))
        disposables.add(enableSwitchFlow)

        // textChanges emits the current text on subscribe, which here is the SSID just filled in,
        // so skipInitialValue drops it and only later edits reach the listener.
        val ssidChangeFlow = ssidInput.textChanges().skipInitialValue().subscribe(WifiV9ActionListener(this, 1))
        disposables.add(ssidChangeFlow)

        val pwdChangeFlow = pwdInput.inputView.textChanges().skipInitialValue().subscribe(WifiV9ActionListener(this, 2))
        disposables.add(pwdChangeFlow)
    }

    /**
     * A null title leaves the matching TextView empty, because TextView treats null text as empty.
     */
    fun setTitles(
        enableTitle: String?, ssidTitle: String?, pwdTitle: String?, pwdStrength: String?
    ) {
        this.enableTitle.text = enableTitle
        this.ssidTitle.text = ssidTitle
        this.pwdTitle.text = pwdTitle
    }

    fun showPwdFormatTips(tips: String?) {
        pwdFormatTips.text = tips
    }

    val viewSsid: ClearEditText
        get() = ssidInput

    val viewPassword: InputPasswordView
        get() = pwdInput

    val ssid: String
        get() = ssidInput.text.toString()

    val pwd: String
        get() = pwdInput.inputText

    /**
     * Gives the switch state as "1" or "0". For example, an unchecked switch gives "0" unless
     * enableSwitchDisabled is set, in which case it gives "1".
     */
    val enable: String
        get() = if (enableSwitchDisabled) {
            "1"
        } else if (enableSwitch.isChecked) {
            "1"
        } else {
            "0"
        }

    // 输入内容与给定的 wifi 配置是否不同
    fun isChanged(wifi: WifiResponse.Wifi): Boolean {
        // A null stored password compares unequal to the "" that fillWifi writes for it, so such a
        // config counts as changed.
        val pwdUnchanged = wifi.password == pwdInput.inputText
        val ssidUnchanged = wifi.ssid == ssidInput.text.toString()
        if (ssidUnchanged && pwdUnchanged) {
            // With SSID and password unchanged, only the switch decides. A stored enable of "1"
            // with the switch off compares "1" to "0" and returns true, while enableSwitchDisabled
            // forces false.
            return !enableSwitchDisabled && wifi.enable != (if (enableSwitch.isChecked) {
                "1"
            } else {
                "0"
            })
        }
        return true
    }

    /**
     * Copies only the SSID and password texts, and the target's switch keeps its own state.
     */
    fun copyInputFrom(widget: WifiSetItemWidgetV9) {
        ssidInput.setText(widget.ssidInput.text)
        pwdInput.setInputText(widget.pwdInput.inputText)
    }

    /**
     * Replaces any listener stored earlier.
     */
    fun setOnConfigChangeListener(listener: OnConfigChangeListener) {
        configChangeListener = listener
    }
}
