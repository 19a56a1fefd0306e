/*
 * Edits the 2.4G and 5G Wi-Fi name, password and hidden state and saves them through
 * WifiViewModel. initView binds the lateinit widgets, so it must run before initData configures
 * them, wires their handlers and requests the Wi-Fi list, whose result goes to
 * WifiSettings3ResponseHandler. updateTitleBarState enables the save action only while both bands
 * are valid. Saving copies the form into submitResponse's entries. Leaving compares the form with
 * originalResponse and asks for confirmation only when something differs.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget
import com.welmerex.terminal.product.lib.widget.ProductSwitchRichItemWidget
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import contract.ActivityContract
import kotlin.jvm.internal.Ref

class WifiSettings3Activity : SupportKeyboardActivity(), ActivityContract {

    companion object {

        @JvmStatic
        fun updateTitleBarState(activity: WifiSettings3Activity) {
            // All four flags must hold. For example, a valid 2.4G band with an invalid 5G password
            // still disables the right title, whose click saves.
            val titleBarEnable = activity.m2gWifiView.ssidValidity &&
                    activity.m2gWifiView.passwordValidity &&
                    activity.m5gWifiView.ssidValidity &&
                    activity.m5gWifiView.passwordValidity
            activity.mTitleBarView.setRightTitleEnabled(titleBarEnable)
        }

    }

    lateinit var mTitleBarView: MFCommonTitleBarWidget
    lateinit var m2gWifiView: MFWifiOpenWidget
    lateinit var m5gWifiView: MFWifiOpenWidget
    lateinit var m2gWifiMloBindView: ProductSwitchRichItemWidget
    lateinit var m5gWifiMloBindView: ProductSwitchRichItemWidget

    /**
     * submitResponse is edited and sent on save, while originalResponse is only the baseline for
     * exitWithConfirm. If originalResponse has no wifis, leaving never counts as a change.
     */
    var submitResponse = WifiResponse()
    var originalResponse = WifiResponse()

    val viewModel by viewModels<WifiViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_wifi_settings3_activity
    }

    override fun initData() {
        // The 2.4G SSID limit is 28 bytes, below the 32 bytes allowed for 5G.
        m2gWifiView.setSsidMaxSsidByteLength(28)
        m2gWifiView.setCompositeDisposable(disposables)
        m2gWifiView.setWifiTitle("2.4G Wi-Fi")
        m2gWifiView.setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_24g_hide))
        m2gWifiView.wifiEnable = true
        // Space, double quote, backslash, backtick, < = and > are outside this character class,
        // for both bands.
        m2gWifiView.passwordFormatRule = "[a-zA-Z0-9!#$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        m2gWifiView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)
        m5gWifiView.setSsidMaxSsidByteLength(32)
        m5gWifiView.setCompositeDisposable(disposables)
        m5gWifiView.setWifiTitle("5G Wi-Fi")
        m5gWifiView.setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_5g_hide))
        m5gWifiView.wifiEnable = true
        m5gWifiView.passwordFormatRule = "[a-zA-Z0-9!#$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        m5gWifiView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        m2gWifiMloBindView.setSwitchEnable(false)
        m5gWifiMloBindView.setSwitchEnable(false)

        // Handler kinds 1 to 4 stand for 2.4G SSID, 2.4G password, 5G SSID and 5G password. Kind 0
        // is used for the save result.
        m2gWifiView.setSsidTextChanges(WifiSettings3ActionHandler(this, 1))
        m2gWifiView.setPasswordTextChanges(WifiSettings3ActionHandler(this, 2))
        m5gWifiView.setSsidTextChanges(WifiSettings3ActionHandler(this, 3))
        m5gWifiView.setPasswordTextChanges(WifiSettings3ActionHandler(this, 4))
        m2gWifiMloBindView.setItemLinkClick(WifiSettings3Action(this, 2))
        m5gWifiMloBindView.setItemLinkClick(WifiSettings3Action(this, 3))

        // Both flags are shared by RefBindingAction and the response handler, so a value one sets
        // can be read by the other.
        val timedRegion365 = Ref.BooleanRef()
        val timedRegion180 = Ref.BooleanRef()
        viewModel.getWifiList(
            disposables,
            RefBindingAction(timedRegion365, timedRegion180, 0),
            WifiSettings3ResponseHandler(this, timedRegion365, timedRegion180)
        )
    }

    override fun initView() {
        super.initView()

        mTitleBarView = findViewById(R.id.title_bar)
        m2gWifiView = findViewById(R.id.mf_2g_wifi)
        m5gWifiView = findViewById(R.id.mf_5g_wifi)
        m2gWifiMloBindView = findViewById(R.id.mf_2g_wifi_mlo_bind)
        m5gWifiMloBindView = findViewById(R.id.mf_5g_wifi_mlo_bind)
    }

    override fun onBackPressed() {
        exitWithConfirm()
    }

    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)

        val newWifiList: MutableList<WifiResponse.Wifi> = ArrayList()

        // Only entries with ssidIndex "1" (2.4G form) or "5" (5G form) are kept. Any other entry
        // is dropped from submitResponse before saving.
        submitResponse.wifis?.forEach { wifi ->
            if (wifi.ssidIndex == "1") {
                wifi.setEnable(m2gWifiView.wifiEnable)
                wifi.ssid = m2gWifiView.wifiSsid
                wifi.password = m2gWifiView.wifiPassword
                val password = m2gWifiView.wifiPassword
                // No password means encrypt mode "1"; a password on mode "1" switches it to "5"
                val encrypt = if (password.isNullOrEmpty()) "1" else if (wifi.encrypt != "1") wifi.encrypt else "5"
                // For example, stored mode "3" with a password stays "3", and stored "1" with a
                // password becomes "5".
                wifi.encrypt = encrypt
                wifi.advertisementEnable = if (m2gWifiView.wifiHide) "0" else "1"
                newWifiList.add(wifi)
            } else if (wifi.ssidIndex == "5") {
                wifi.setEnable(m5gWifiView.wifiEnable)
                wifi.ssid = m5gWifiView.wifiSsid
                wifi.password = m5gWifiView.wifiPassword
                val password = m5gWifiView.wifiPassword
                val encrypt = if (password.isNullOrEmpty()) "1" else if (wifi.encrypt != "1") wifi.encrypt else "5"
                wifi.encrypt = encrypt
                wifi.advertisementEnable = if (m5gWifiView.wifiHide) "0" else "1"
                newWifiList.add(wifi)
            }
        }
        // The entries were modified in place, so submitResponse holds the form values even if the
        // save fails.
        submitResponse.wifis = newWifiList

        viewModel.setWifiList(
            disposables,
            submitResponse,
            WifiSettings3ActionHandler(this, 0)
        )
    }

    fun onTitleBarBackClick() {
        exitWithConfirm()
    }

    fun exitWithConfirm() {
        // Only SSID and password count. Toggling enable or hidden alone exits without the dialog.
        var hasChanged = false
        // Once a difference is found, later checks are skipped, so hasChanged never flips back to
        // false.
        originalResponse.wifis?.forEach { wifi ->
            if ("1" == wifi.ssidIndex) {
                if (!hasChanged) {
                    hasChanged = wifi.ssid != m2gWifiView.wifiSsid
                }
                if (!hasChanged) {
                    hasChanged = wifi.password != m2gWifiView.wifiPassword
                }
            }
            if ("5" == wifi.ssidIndex) {
                if (!hasChanged) {
                    hasChanged = wifi.ssid != m5gWifiView.wifiSsid
                }
                if (!hasChanged) {
                    hasChanged = wifi.password != m5gWifiView.wifiPassword
                }
            }
        }

        if (hasChanged) {
            viewModel.showDataChangedDialog(this, WifiSettings3Action(this, 0))
        } else {
            finish()
        }
    }

}
