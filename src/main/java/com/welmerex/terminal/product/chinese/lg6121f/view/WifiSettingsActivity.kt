/*
 * Shows and saves a device's Wi-Fi settings in one of two layouts: a single combined network, or
 * separate 2.4G and 5G networks. The combined view is used when the dual-band switch is on, and
 * the two band views are used when it is off. initView binds the widgets, and initData then
 * configures them, wires listeners and starts loading the Wi-Fi list. Every SSID or password edit
 * re-checks whether the title-bar save action is enabled. Saving copies the active views into
 * editedResponse. Leaving compares originalResponse with the views and asks for confirmation when
 * they differ.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.widget.MFWifiCloseWidget
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import contract.ActivityContract
import java.util.concurrent.TimeUnit

/**
 * Loads the Wi-Fi list into two WifiResponse copies, edits it through three widgets, and handles
 * save and back from the title bar.
 */
class WifiSettingsActivity : SupportKeyboardActivity(), ActivityContract {

    /**
     * These views are bound in initView, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleBarView: MFCommonTitleBarWidget
    lateinit var doubleSwitchView: SwitchView
    lateinit var wifiView: MFWifiCloseWidget
    /**
     * Nothing in this class reads this container directly; it is reached only through
     * m25gWifiContainer.
     */
    lateinit var wifiContainer: ViewGroup
    lateinit var wifi2gView: MFWifiOpenWidget
    lateinit var wifi5gView: MFWifiOpenWidget

    val viewModel by viewModels<WifiViewModel>()
    /**
     * Both responses start empty. confirmExit compares the views against originalResponse, and
     * onTitleBarRightTitleClick rewrites editedResponse; a null wifis list makes both loops do
     * nothing.
     */
    var originalResponse = WifiResponse()
    var editedResponse = WifiResponse()

    override fun getLayoutId() = R.layout.lg6121f_wifi_settings_activity

    override fun initView() {
        super.initView()

        titleBarView = findViewById(R.id.title_bar)
        doubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        wifiView = findViewById(R.id.ll_wifi_1)

        wifiContainer = findViewById(R.id.ll_wifi_2)
        wifi2gView = findViewById(R.id.mf_2g_wifi)
        wifi5gView = findViewById(R.id.mf_5g_wifi)
    }

    override fun initData() {
        // Starts in separate-band mode until loaded data or a click changes it.
        doubleSwitchView.isChecked = false
        // The combined and 2.4G views allow 28 SSID bytes, while the 5G view allows 32.
        wifiView.setSsidMaxSsidByteLength(28)
        wifiView.setCompositeDisposable(disposables)
        wifiView.setWifiTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_ssid))
        wifiView.setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_hide))

        // All three views share this rule: letters, digits and the listed punctuation only.
        // Characters such as space, double quote, '=', '<', '>', backtick or backslash fall
        // outside the class.
        wifiView.passwordFormatRule = "[a-zA-Z0-9!#$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifiView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        wifi2gView.setSsidMaxSsidByteLength(28)
        wifi2gView.setCompositeDisposable(disposables)
        wifi2gView.setWifiTitle("2.4G Wi-Fi")
        wifi2gView.setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_24g_hide))
        // Both band views default to enabled; in separate mode, save sends each view's wifiEnable.
        wifi2gView.wifiEnable = true
        wifi2gView.passwordFormatRule = "[a-zA-Z0-9!#$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifi2gView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        wifi5gView.setSsidMaxSsidByteLength(32)
        wifi5gView.setCompositeDisposable(disposables)
        wifi5gView.setWifiTitle("5G Wi-Fi")
        wifi5gView.setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_5g_hide))
        wifi5gView.wifiEnable = true
        wifi5gView.passwordFormatRule = "[a-zA-Z0-9!#$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifi5gView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        // throttleFirst passes only the first click in each 500 ms window, so a fast double tap
        // reaches the handler once. The subscription is added to disposables.
        doubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 12), NetworkConfigChecks.errorIgnorer0)
            .addTo(disposables)

        // All six text listeners call the same check, so the save action follows the validity of
        // whichever views are active.
        wifiView.setSsidTextChanges {
            updateTitleBarEnabled(this@WifiSettingsActivity)
        }
        wifiView.setPasswordTextChanges {
            updateTitleBarEnabled(this@WifiSettingsActivity)
        }
        wifi2gView.setSsidTextChanges {
            updateTitleBarEnabled(this@WifiSettingsActivity)
        }
        wifi2gView.setPasswordTextChanges {
            updateTitleBarEnabled(this@WifiSettingsActivity)
        }
        wifi5gView.setSsidTextChanges {
            updateTitleBarEnabled(this@WifiSettingsActivity)
        }
        wifi5gView.setPasswordTextChanges {
            updateTitleBarEnabled(this@WifiSettingsActivity)
        }

        // Loading starts last, after the listeners are in place.
        viewModel.getWifiList(disposables, WifiSettingsLoadCallback(this))
    }

    /**
     * Both the navigation and the system back routes go through the same change check.
     */
    fun onNavigateBack() {
        confirmExit()
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)

        // Only entries whose ssidIndex is "1" or "5" are put in this list; any other entry is
        // dropped from the saved response. The entries are the editedResponse objects themselves,
        // changed in place.
        val wifis = ArrayList<WifiResponse.Wifi>()
        editedResponse.wifis?.forEach {wifi ->
            when (wifi.ssidIndex) {
                "1"-> {
                    // In combined mode, both bands are forced on and take the same SSID, password
                    // and hide flag from wifiView.
                    if (doubleSwitchView.isChecked) {
                        wifi.setEnable(true)
                        wifi.ssid = wifiView.wifiSsid
                        wifi.password = wifiView.wifiPassword
                        // For example, an empty password sets encrypt to "1". A password with
                        // encrypt "1" turns it into "5", and a password with encrypt "3" keeps
                        // "3".
                        var encrypt = wifi.encrypt
                        if (wifiView.wifiPassword.isNullOrEmpty()) {
                            encrypt = "1" // 不加密
                        } else if (encrypt == "1") {
                            encrypt = "5" // 默认加密
                        }
                        wifi.encrypt = encrypt
                        // The flag is the inverse of the hide switch: hidden gives "0", visible
                        // gives "1".
                        wifi.advertisementEnable = if (wifiView.wifiHide) "0" else "1"
                    } else {
                        // In separate mode, the "1" entry follows the 2.4G view, including its own
                        // enable state.
                        wifi.setEnable(wifi2gView.wifiEnable)
                        wifi.ssid = wifi2gView.wifiSsid
                        wifi.password = wifi2gView.wifiPassword
                        var encrypt = wifi.encrypt
                        if (wifi2gView.wifiPassword.isNullOrEmpty()) {
                            encrypt = "1" // 不加密
                        } else if (encrypt == "1") {
                            encrypt = "5" // 默认加密
                        }
                        wifi.encrypt = encrypt
                        wifi.advertisementEnable = if (wifi2gView.wifiHide) "0" else "1"
                    }

                    wifis.add(wifi)
                }
                "5"-> {
                    // The "5" entry repeats the same steps, using wifi5gView in separate mode.
                    if (doubleSwitchView.isChecked) {
                        wifi.setEnable(true)
                        wifi.ssid = wifiView.wifiSsid
                        wifi.password = wifiView.wifiPassword
                        var encrypt = wifi.encrypt
                        if (wifiView.wifiPassword.isNullOrEmpty()) {
                            encrypt = "1" // 不加密
                        } else if (encrypt == "1") {
                            encrypt = "5" // 默认加密
                        }
                        wifi.encrypt = encrypt
                        wifi.advertisementEnable = if (wifiView.wifiHide) "0" else "1"
                    } else {
                        wifi.setEnable(wifi5gView.wifiEnable)
                        wifi.ssid = wifi5gView.wifiSsid
                        wifi.password = wifi5gView.wifiPassword
                        var encrypt = wifi.encrypt
                        if (wifi5gView.wifiPassword.isNullOrEmpty()) {
                            encrypt = "1" // 不加密
                        } else if (encrypt == "1") {
                            encrypt = "5" // 默认加密
                        }
                        wifi.encrypt = encrypt
                        wifi.advertisementEnable = if (wifi5gView.wifiHide) "0" else "1"
                    }

                    wifis.add(wifi)
                }
            }
        }
        // The dual-band flag is taken from the switch at save time, not from the loaded data.
        editedResponse.setDoubleBandEnable(doubleSwitchView.isChecked)
        editedResponse.wifis = wifis
        viewModel.setWifiList(disposables, editedResponse, WifiSettingsCallback2(this, 0))
    }

    // 配置有改动时先弹窗确认，否则直接退出
    private fun confirmExit() {
        // A change of the dual-band switch alone counts as a change. Otherwise only SSID and
        // password are compared, and each check runs only while nothing has differed yet.
        var isDataChanged = originalResponse.isDoubleBandEnable() != doubleSwitchView.isChecked
        if (!isDataChanged) {
            originalResponse.wifis?.forEach { wifi ->
                when ("1".equals(wifi.ssidIndex)) {
                    true -> {
                        if (!isDataChanged) {
                            isDataChanged= if (doubleSwitchView.isChecked) {
                                wifi.ssid != wifiView.wifiSsid
                            } else {
                                wifi.ssid != wifi2gView.wifiSsid
                            }
                        }
                        if (!isDataChanged) {
                            isDataChanged = if (doubleSwitchView.isChecked) {
                                wifi.password != wifiView.wifiPassword

                            } else {
                                wifi.password != wifi2gView.wifiPassword
                            }
                        }
                    }

                    else -> {}
                }

                when ("5".equals(wifi.ssidIndex)) {
                    true -> {
                        // In combined mode, entry "5" is not compared; only the "1" entry is
                        // checked against wifiView.
                        if (!doubleSwitchView.isChecked) {
                            if (!isDataChanged) {
                                isDataChanged = wifi.ssid != wifi5gView.wifiSsid
                            }
                            if (!isDataChanged) {
                                isDataChanged = wifi.password != wifi5gView.wifiPassword
                            }

                        }
                    }

                    else -> {}
                }
            }
        }

        // With no difference found, including when originalResponse has no wifis and the switch
        // matches, the activity closes directly.
        if (isDataChanged) {
            viewModel.showDataChangedDialog(this, WifiSettingsFinishAction(this))
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Kept static so the text-change lambdas can pass the activity in. With the switch on,
         * save needs both checks on wifiView to pass. With it off, it needs all four on the band
         * views, so one invalid 5G password disables it even when 2.4G is valid.
         */
        fun updateTitleBarEnabled(activity: WifiSettingsActivity) {
            val enabled =
                if (activity.doubleSwitchView.isChecked) {
                    activity.wifiView.ssidValidity && activity.wifiView.passwordValidity
                } else {
                    activity.wifi2gView.ssidValidity && activity.wifi2gView.passwordValidity &&
                    activity.wifi5gView.ssidValidity && activity.wifi5gView.passwordValidity
                }
            activity.titleBarView.setRightTitleEnabled(enabled)
        }
    }

    // The views under the names LockFrequencyActionHandler (case 12) uses.
    val mDoubleSwitchView: SwitchView get() = doubleSwitchView
    val mWifiView: MFWifiCloseWidget get() = wifiView
    val m25gWifiContainer: ViewGroup get() = wifiContainer
    val m2gWifiView: MFWifiOpenWidget get() = wifi2gView
    val m5gWifiView: MFWifiOpenWidget get() = wifi5gView

    /**
     * Instance form of the same check, for callers holding the activity.
     */
    fun updateTitleBarEnabled() = updateTitleBarEnabled(this)
}
