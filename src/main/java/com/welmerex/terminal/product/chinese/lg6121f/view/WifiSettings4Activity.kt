/*
 * Edits router Wi-Fi settings as either one merged network or separate 2.4G and 5G networks, with
 * an extra MLO switch that forces the merged mode. initData configures the three network widgets,
 * routes switch clicks to WifiSwitchListener and text edits to updateSaveEnabled, then asks the
 * view model for the current list through WifiSettings4LoadHandler. Saving copies the visible
 * widgets into the entries of pendingResponse with ssidIndex "1" and "5", sets both switch flags,
 * and sends it through setWifiList. Leaving compares the widgets with originalResponse. initData
 * uses the views bound in initView, so initView must run first.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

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
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class WifiSettings4Activity : SupportKeyboardActivity(), ActivityContract {
    val viewModel by viewModels<WifiViewModel>()
    lateinit var titleBarView: MFCommonTitleBarWidget
    lateinit var bandSteeringContainer: ViewGroup
    lateinit var mloSwitchView: SwitchView
    lateinit var doubleSwitchView: SwitchView
    lateinit var wifiView: MFWifiCloseWidget
    lateinit var wifi25gContainer: ViewGroup
    lateinit var wifi2gView: MFWifiOpenWidget
    lateinit var wifi5gView: MFWifiOpenWidget

    /**
     * Changed in place and sent on save; its wifis list is then replaced by only its "1" and "5"
     * entries.
     */
    var pendingResponse: WifiResponse = WifiResponse()
    /**
     * Baseline that exitWithConfirm compares against; nothing in this class writes to it.
     */
    var originalResponse: WifiResponse = WifiResponse()

    // While MLO is on, the merged dual-band network is forced and cannot be switched off.
    fun updateMloViews(mloEnabled: Boolean) {
        // Turning MLO on copies the 2.4G SSID, password and hide flag into the merged widget and
        // hides the separate widgets. Turning it off only removes the dimming and the lock, and
        // leaves the double switch checked and the layout as it is.
        if (mloEnabled) {
            doubleSwitchView.isChecked = true
            wifiView.visibility = View.VISIBLE
            wifi25gContainer.visibility = View.GONE
            wifiView.wifiSsid = wifi2gView.wifiSsid
            wifiView.wifiPassword = wifi2gView.wifiPassword
            wifiView.wifiHide = wifi2gView.wifiHide
            bandSteeringContainer.alpha = 0.3f
            doubleSwitchView.isEnabled = false
        } else {
            bandSteeringContainer.alpha = 1.0f
            doubleSwitchView.isEnabled = true
        }
    }

    fun updateSaveEnabled() {
        // Only the widgets being shown are checked. For example, with the double switch on, an
        // invalid 5G password still leaves save enabled.
        val enabled = if (doubleSwitchView.isChecked) {
            wifiView.ssidValidity && wifiView.passwordValidity
        } else {
            wifi2gView.ssidValidity && wifi2gView.passwordValidity &&
                wifi5gView.ssidValidity && wifi5gView.passwordValidity
        }
        titleBarView.setRightTitleEnabled(enabled)
    }

    fun onTitleBarBackClick() {
        exitWithConfirm()
    }

    override fun getLayoutId(): Int {
        return R.layout.lg6121f_wifi_settings4_activity
    }

    override fun initData() {
        mloSwitchView.isChecked = false
        doubleSwitchView.isChecked = false

        // The merged and 2.4G SSIDs allow up to 28 bytes; the 5G SSID allows 32.
        wifiView.setSsidMaxSsidByteLength(28)
        wifiView.setCompositeDisposable(disposables)
        wifiView.setWifiTitle(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_ssid))
        wifiView.setWifiHideTitle(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_hide))
        // The pattern needs at least one character from letters, digits and the listed
        // punctuation. Space is not in the set.
        wifiView.passwordFormatRule = "[a-zA-Z0-9!#\$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifiView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        wifi2gView.setSsidMaxSsidByteLength(28)
        wifi2gView.setCompositeDisposable(disposables)
        wifi2gView.setWifiTitle("2.4G Wi-Fi")
        wifi2gView.setWifiHideTitle(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_24g_hide))
        wifi2gView.wifiEnable = true
        wifi2gView.passwordFormatRule = "[a-zA-Z0-9!#\$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifi2gView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        wifi5gView.setSsidMaxSsidByteLength(32)
        wifi5gView.setCompositeDisposable(disposables)
        wifi5gView.setWifiTitle("5G Wi-Fi")
        wifi5gView.setWifiHideTitle(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_5g_hide))
        wifi5gView.wifiEnable = true
        wifi5gView.passwordFormatRule = "[a-zA-Z0-9!#\$%&?'()*+,\\-./:;@\\[\\]^_{|}~]+"
        wifi5gView.setPasswordFormatTipOfRule(R.string.product_router_wifi_settings_password_input_5gcpe)

        // throttleFirst passes the first click and drops any further clicks in the next 500 ms.
        // The empty error handler swallows errors, and the subscription is disposed together with
        // disposables. The listener gets 0 for the MLO switch and 1 for the double switch.
        mloSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiSwitchListener(this, 0), { })
            .addTo(disposables)
        doubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(WifiSwitchListener(this, 1), { })
            .addTo(disposables)

        // Each SSID or password edit in any widget checks again whether save is allowed.
        wifiView.setSsidTextChanges { updateSaveEnabled() }
        wifiView.setPasswordTextChanges { updateSaveEnabled() }
        wifi2gView.setSsidTextChanges { updateSaveEnabled() }
        wifi2gView.setPasswordTextChanges { updateSaveEnabled() }
        wifi5gView.setSsidTextChanges { updateSaveEnabled() }
        wifi5gView.setPasswordTextChanges { updateSaveEnabled() }
        // The load starts last, so all listeners are already in place when the data arrives.
        viewModel.getWifiList(disposables, WifiSettings4LoadHandler(this))
    }

    override fun initView() {
        super.initView()
        mloSwitchView = findViewById(R.id.switch_router_wifi_settings_mlo)
        val mloContainer: ViewGroup = findViewById(R.id.ll_wifi_mlo_switch)
        bandSteeringContainer = findViewById(R.id.ll_wifi_band_steering)
        titleBarView = findViewById(R.id.title_bar)
        doubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        wifiView = findViewById(R.id.ll_wifi_1)
        wifi25gContainer = findViewById(R.id.ll_wifi_2)
        wifi2gView = findViewById(R.id.mf_2g_wifi)
        wifi5gView = findViewById(R.id.mf_5g_wifi)
    }

    override fun onBackPressed() {
        exitWithConfirm()
    }

    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)
        // Entries with any ssidIndex other than "1" or "5" are dropped from the list that is sent.
        val wifis = ArrayList<WifiResponse.Wifi>()
        for (w in pendingResponse.wifis ?: listOf()) {
            // In merged mode both entries get the same SSID, password and hide flag and are forced
            // on. Otherwise entry "1" takes the 2.4G widget and entry "5" the 5G widget.
            if (w.ssidIndex == "1") {
                if (doubleSwitchView.isChecked) {
                    w.setEnable(true)
                    w.ssid = wifiView.wifiSsid
                    w.password = wifiView.wifiPassword
                    // An empty password selects mode "1"; otherwise mode "1" is replaced by "5".
                    w.encrypt = if (wifiView.wifiPassword.isNullOrEmpty()) {
                        "1"
                    } else {
                        // For example, password "abc12345" with stored mode "1" gives "5", stored
                        // mode "4" stays "4", and an empty password always gives "1".
                        if (w.encrypt == "1") "5" else w.encrypt
                    }
                    // advertisementEnable is the inverse of hide: a hidden network sends "0", a
                    // visible one "1".
                    w.advertisementEnable = if (wifiView.wifiHide) "0" else "1"
                } else {
                    w.setEnable(wifi2gView.wifiEnable)
                    w.ssid = wifi2gView.wifiSsid
                    w.password = wifi2gView.wifiPassword
                    w.encrypt = if (wifi2gView.wifiPassword.isNullOrEmpty()) {
                        "1"
                    } else {
                        if (w.encrypt == "1") "5" else w.encrypt
                    }
                    w.advertisementEnable = if (wifi2gView.wifiHide) "0" else "1"
                }
                wifis.add(w)
            } else if (w.ssidIndex == "5") {
                if (doubleSwitchView.isChecked) {
                    w.setEnable(true)
                    w.ssid = wifiView.wifiSsid
                    w.password = wifiView.wifiPassword
                    w.encrypt = if (wifiView.wifiPassword.isNullOrEmpty()) {
                        "1"
                    } else {
                        if (w.encrypt == "1") "5" else w.encrypt
                    }
                    w.advertisementEnable = if (wifiView.wifiHide) "0" else "1"
                } else {
                    w.setEnable(wifi5gView.wifiEnable)
                    w.ssid = wifi5gView.wifiSsid
                    w.password = wifi5gView.wifiPassword
                    w.encrypt = if (wifi5gView.wifiPassword.isNullOrEmpty()) {
                        "1"
                    } else {
                        if (w.encrypt == "1") "5" else w.encrypt
                    }
                    w.advertisementEnable = if (wifi5gView.wifiHide) "0" else "1"
                }
                wifis.add(w)
            }
        }
        // The flags are set only after the list is built, and both come straight from the current
        // switch states.
        pendingResponse.setDoubleBandEnable(doubleSwitchView.isChecked)
        pendingResponse.setMloCtrl(mloSwitchView.isChecked)
        pendingResponse.wifis = wifis
        viewModel.setWifiList(
            disposables,
            pendingResponse,
            WifiSettingsCallback(this, 0)
        )
    }

    // Asks for confirmation before leaving when any setting differs from the loaded one.
    fun exitWithConfirm() {
        // Counts as changed only when the MLO or double flag differs, or an SSID or password
        // differs. Hide, enable and encryption are not compared.
        var changed = originalResponse.isMloCtrl() != mloSwitchView.isChecked
        changed = changed || (originalResponse.isDoubleBandEnable() != doubleSwitchView.isChecked)

        for (w in originalResponse.wifis ?: listOf()) {
            if ("1" == w.ssidIndex) {
                // For example, with the double switch on, editing the merged SSID differs from
                // entry "1"'s SSID and marks the page as changed.
                changed = changed || (if (doubleSwitchView.isChecked) {
                    w.ssid != wifiView.wifiSsid
                } else {
                    w.ssid != wifi2gView.wifiSsid
                })
                changed = changed || (if (doubleSwitchView.isChecked) {
                    w.password != wifiView.wifiPassword
                } else {
                    w.password != wifi2gView.wifiPassword
                })
            }
            if ("5" == w.ssidIndex) {
                // In merged mode the 5G entry is not compared, since entry "1" is already checked
                // against the merged widget.
                if (!doubleSwitchView.isChecked) {
                    changed = changed || (w.ssid != wifi5gView.wifiSsid)
                    changed = changed || (w.password != wifi5gView.wifiPassword)
                }
            }
        }

        if (changed) {
            // The dialog runs finish only through this callback, so the screen stays open unless
            // the dialog calls it.
            viewModel.showDataChangedDialog(this) { finish() }
        } else {
            finish()
        }
    }

    /**
     * Only forwards to updateMloViews.
     */
    fun applyDoubleBandState(mloEnabled: Boolean) = updateMloViews(mloEnabled)

    companion object {
        @JvmStatic
        fun applyDoubleBandState(activity: WifiSettings4Activity, mloEnabled: Boolean) = activity.updateMloViews(mloEnabled)

        @JvmStatic
        fun updateSaveEnabled(activity: WifiSettings4Activity) = activity.updateSaveEnabled()
    }
}
