/*
 * Edits the enable flag, SSID and password of the Wi-Fi entry whose ssidIndex is "1", and saves
 * them through WifiViewModel. initData sets up the panel, wires switch clicks and text edits, then
 * requests the Wi-Fi list. Each switch click or SSID/password edit re-evaluates the title-bar save
 * button. Saving writes the widget values back into that entry and sends the response. Leaving
 * compares the widgets with wifiBackup to decide whether to ask for confirmation.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.WifiViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.widget.MFWifiCloseWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import contract.ActivityContract
import java.util.concurrent.TimeUnit

class WifiSettings2Activity : SupportKeyboardActivity(), ActivityContract {

    lateinit var switchView: SwitchView
    lateinit var wifiView: MFWifiCloseWidget
    /**
     * Read without an initialization check on save, so it must be assigned before the title-bar
     * button is pressed.
     */
    lateinit var wifi: WifiResponse
    lateinit var wifiBackup: WifiResponse
    val viewModel: WifiViewModel by viewModels()

    fun onBackClick() {
        exitWithConfirm()
    }

    override fun getLayoutId(): Int = R.layout.lg6121f_wifi_settings2_activity

    override fun initData() {
        switchView.setChecked(false)
        wifiView.setSsidMaxSsidByteLength(28)
        wifiView.setCompositeDisposable(disposables)
        wifiView.setWifiTitle(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_ssid))
        wifiView.hideItemView.visibility = View.GONE
        wifiView.findViewById<View>(com.welmerex.terminal.product.lib.R.id.item_wifi_hide_switch_top_space).visibility = View.VISIBLE
        // Accepts one or more letters, digits or the listed punctuation; spaces and any other
        // character fail the rule.
        wifiView.passwordFormatRule = "[a-zA-Z0-9!#$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifiView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        // 切换wifi启用状态
        val switchListener = switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 11), { })
        // Subscription lives in the activity's disposables, so it is released together with the
        // other streams.
        switchListener.addTo(disposables)

        wifiView.setSsidTextChanges {
            updateRightViewState(this@WifiSettings2Activity)
        }

        wifiView.setPasswordTextChanges {
            updateRightViewState(this@WifiSettings2Activity)
        }

        viewModel.getWifiList(disposables) { WifiSettingsResultCallback(this)(it as Result<WifiResponse>) }
    }

    override fun initView() {
        super.initView()
        switchView = findViewById(R.id.switch_router_wifi_switch)
        wifiView = findViewById(R.id.ll_wifi)
    }

    override fun onBackPressed() {
        exitWithConfirm()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val wifis = ArrayList<WifiResponse.Wifi>()
        // Entries are mutated in place, then the list is replaced by only the matching ones:
        // entries "0" and "1" become a list holding just "1". A null list yields an empty list.
        wifi.wifis?.forEach {
            if (it.ssidIndex == "1") {
                it.setEnable(switchView.isChecked)
                it.ssid = wifiView.wifiSsid
                it.password = wifiView.wifiPassword
                wifis.add(it)
            }
        }
        wifi.wifis = wifis
        viewModel.setWifiList(disposables, wifi, WifiSettings2Action(this, 0))
    }

    private fun initView(wifi: WifiResponse) {
        wifi.wifis?.forEach {
            // return leaves the whole method on the first match, so a later duplicate "1" entry is
            // ignored.
            if(it.ssidIndex == "1") {
                switchView.setChecked(it.isEnable())
                wifiView.wifiSsid = it.ssid
                wifiView.wifiPassword = it.password
                return
            }
        }
    }

    private fun exitWithConfirm() {
        var saved: Boolean = false
        // Without wifiBackup nothing counts as changed. The loop does not stop, so the last "1"
        // entry decides.
        if (::wifiBackup.isInitialized) wifiBackup.wifis?.forEach {
            if ("1" == it.ssidIndex) {
                // Example: backup enabled with SSID "A", switch on and SSID "B" gives true. The
                // password is not compared.
                saved = it.isEnable() != switchView.isChecked || (switchView.isChecked && it.ssid != wifiView.wifiSsid)
            }
        }
        if (saved) {
            viewModel.showDataChangedDialog(this) {
                finish()
            }
        } else {
            finish()
        }
    }

    companion object {

        const val NO_FLAG: Int = 0

        fun updateRightViewState(activity: WifiSettings2Activity) {
            // With the switch off, saving is always allowed; with it on, both SSID and password
            // must be valid.
            val enable = if(!activity.switchView.isChecked) true
            else (activity.wifiView.ssidValidity && activity.wifiView.passwordValidity)

            val textView = activity.findViewById<TextView>(R.id.title_bar_right_view)
            if(enable) {
                textView.setEnabled(true)
                textView.setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            } else {
                textView.setEnabled(false)
                textView.setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
        }
    }

    // The switch and the Wi-Fi panel under the names LockFrequencyActionHandler (case 11) uses.
    val mSwitchView: SwitchView get() = switchView
    val mWifiView: MFWifiCloseWidget get() = wifiView

    fun onInputTextChanged() = updateRightViewState(this)
}
