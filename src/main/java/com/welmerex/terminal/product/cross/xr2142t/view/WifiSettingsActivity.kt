/*
 * Edits a router's Wi-Fi settings: the view model loads a WifiResponse, and the screen shows
 * either one combined network form (double switch on) or separate forms for two networks, plus a
 * game network form. Each SSID or password change runs a view-model check and, when that check
 * returns true, re-evaluates whether the title-bar save button is enabled. Saving writes the form
 * values back into the loaded response and hands it to the view model. Leaving compares the forms
 * with a backup of the loaded settings and asks for confirmation on any difference. initView must
 * run before initData, because every other method reads the view fields it assigns.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import contract.ActivityContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.widget.MFWifiCloseWidget
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import io.reactivex.rxjava3.kotlin.addTo
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class WifiSettingsActivity : SupportKeyboardActivity(), ActivityContract {

    /**
     * Scoped to this activity; it supplies the product type, the SSID and password checks, and
     * loading and saving.
     */
    val viewModel: WifiSettingsViewModel by viewModels()

    lateinit var mDoubleSwitchView: SwitchView
    lateinit var mWifiView: MFWifiCloseWidget
    lateinit var wifiContainer: ViewGroup
    lateinit var m2gWifiView: MFWifiOpenWidget
    lateinit var m5gWifiView: MFWifiOpenWidget
    private lateinit var mGameWifiView: MFWifiOpenWidget

    /**
     * mWifi is the working copy that saving edits in place, and mWifiBackup is the reference that
     * handleLeave compares against; both are lateinit, so reading either before it is assigned
     * throws.
     */
    private lateinit var mWifi: WifiResponse
    private lateinit var mWifiBackup: WifiResponse
    /**
     * Public accessors that let code outside the activity assign or read the working copy and the
     * backup.
     */
    var wifi: WifiResponse
        get() = mWifi
        set(value) { mWifi = value }
    var wifiBackup: WifiResponse
        get() = mWifiBackup
        set(value) { mWifiBackup = value }
    /**
     * Read-only views of the lateinit fields; like them, they throw if read before initView runs.
     */
    val doubleSwitchView: SwitchView get() = mDoubleSwitchView
    val wifiView: MFWifiCloseWidget get() = mWifiView
    val wifi24gView: MFWifiOpenWidget get() = m2gWifiView
    val wifi5gView: MFWifiOpenWidget get() = m5gWifiView
    val gameWifiView: MFWifiOpenWidget get() = mGameWifiView


    companion object {
        const val DEFAULT_VALUE = 0

        /** An SSID or password input changed (WifiSettingsUpdateHandler 3-10): re-check the save button. */
        fun onInputChanged(activity: WifiSettingsActivity) = refreshRightButton(activity)

        // Enables the save button only when the relevant Wi-Fi inputs are valid
        fun refreshRightButton(activity: WifiSettingsActivity) {
            // In combined mode only the combined form and the game form must be valid; in separate
            // mode the two separate forms and the game form must be. Example: switch off, every
            // SSID valid, but the second separate form's password invalid, so flag is false.
            var flag: Boolean
            activity.apply {
                if (mDoubleSwitchView.isChecked) {
                    if (!mWifiView.ssidValidity) flag = false
                    else if (!mWifiView.passwordValidity) flag = false
                    else if (!mGameWifiView.ssidValidity) flag = false
                    else flag = mGameWifiView.passwordValidity
                } else {
                    if (!m2gWifiView.ssidValidity) flag = false
                    else if (!m2gWifiView.passwordValidity) flag = false
                    else if (!m5gWifiView.ssidValidity) flag = false
                    else if (!m5gWifiView.passwordValidity) flag = false
                    else if (!mGameWifiView.ssidValidity) flag = false
                    else flag = mGameWifiView.passwordValidity
                }
            }

            // The enabled state and the text colour always change together, so a disabled button
            // is also shown in the dimmer colour.
            activity.findViewById<TextView>(R.id.title_bar_right_view).apply {
                if (flag) {
                    isEnabled = true
                    setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                } else {
                    isEnabled = false
                    setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
                }
            }
        }
    }

    fun onBackRequested() {
        handleLeave()
    }

    override fun getLayoutId(): Int {
        return R.layout.x1_wifi_settings_activity
    }

    override fun initData() {
        // The screen starts in separate mode before any settings are loaded.
        mDoubleSwitchView.setChecked(false)
        // Only ROUTER_SR3101FA_PLUS hides the game form; for every other product type it is shown.
        if(viewModel.getProductType() == ProductType.ROUTER_SR3101FA_PLUS){
            mGameWifiView.setVisibility(View.GONE)
        }else{
            mGameWifiView.setVisibility(View.VISIBLE)
        }

        mWifiView.apply {
            // The combined and 2.4G forms allow 28 SSID bytes and the other two allow 31; the SSID
            // watchers below call dealSsidLength28 or dealSsidLength31 to match these limits.
            setSsidMaxSsidByteLength(28)
            // Each form's subscriptions go into the activity's disposables, so they are disposed
            // together with the rest.
            setCompositeDisposable(disposables)
            setWifiTitle(com.bumptech.glide.CommonUtils.getString(this@WifiSettingsActivity, R.string.product_router_wifi_settings_ssid))
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this@WifiSettingsActivity, R.string.product_router_wifi_settings_hide))
        }

        m2gWifiView.apply {
            setSsidMaxSsidByteLength(28)
            setCompositeDisposable(disposables)
            setWifiTitle("2.4G Wi-Fi")
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this@WifiSettingsActivity, R.string.product_router_wifi_settings_24g_hide))
            // The separate forms start enabled; saving in separate mode copies this flag into each
            // network entry.
            wifiEnable = true
        }

        m5gWifiView.apply {
            setSsidMaxSsidByteLength(31)
            setCompositeDisposable(disposables)
            setWifiTitle("5G Wi-Fi")
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this@WifiSettingsActivity, R.string.product_router_wifi_settings_5g_hide))
            wifiEnable = true
        }

        mGameWifiView.apply {
            setSsidMaxSsidByteLength(31)
            setCompositeDisposable(disposables)
            setWifiTitle("Game Wi-Fi")
            setWifiHideTitle(com.bumptech.glide.CommonUtils.getString(this@WifiSettingsActivity, R.string.product_router_wifi_settings_5g_hide))
            wifiEnable = true
        }


        // throttleFirst lets only the first click of each 500 ms window through. Example: taps at
        // 0, 200 and 600 ms pass at 0 and 600. The click is handed to ActionDispatcher with code
        // 14, and errors go to SILENT_8.
        mDoubleSwitchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(Consumer { _ ->
                ActionDispatcher(this, 14).accept(Unit)
            }, SilentErrorConsumer.SILENT_8)
            .addTo(disposables)

        // Each watcher calls the view-model check that matches its form. The save button is
        // re-evaluated only when that check returns true.
        mWifiView.setSsidTextChanges({
            val isDown = viewModel.dealSsidLength28(this, mWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        mWifiView.setPasswordTextChanges({
            val isDown = viewModel.dealWifiPassword(this, mWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        m2gWifiView.setSsidTextChanges({
            val isDown = viewModel.dealSsidLength28(this, m2gWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        m2gWifiView.setPasswordTextChanges({
            val isDown = viewModel.dealWifiPassword(this, m2gWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        m5gWifiView.setSsidTextChanges({
            val isDown = viewModel.dealSsidLength31(this, m5gWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        m5gWifiView.setPasswordTextChanges({
            val isDown = viewModel.dealWifiPassword(this, m5gWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })


        mGameWifiView.setSsidTextChanges({
            val isDown = viewModel.dealSsidLength31(this, mGameWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        mGameWifiView.setPasswordTextChanges({
            val isDown = viewModel.dealWifiPassword(this, mGameWifiView)
            if (isDown) {
                refreshRightButton(this@WifiSettingsActivity)
            }
        })

        // Handler 0 closes the page when loading fails. Handler 1 fills the working copy, the backup
        // that handleLeave compares the form against, and the form.
        viewModel.getData(WifiSettingsUpdateHandler(this, 0), WifiSettingsUpdateHandler(this, 1), disposables)

    }


    override fun initView() {
        super.initView()
        // These lookups fill the lateinit view fields. A missing id would leave a field null and
        // fail when it is first used.
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mWifiView = findViewById(R.id.ll_wifi_1)
        wifiContainer = findViewById(R.id.ll_wifi_2)
        m2gWifiView = findViewById(R.id.mf_24g_wifi)
        m5gWifiView = findViewById(R.id.mf_5g_wifi)
        mGameWifiView = findViewById(R.id.mf_game_wifi)
    }


    /**
     * The system back key takes the same path as onBackRequested, so both routes get the
     * unsaved-changes check.
     */
    override fun onBackPressed() {
        handleLeave()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // Only matched entries are collected, and this list replaces mWifi.wifis below, so entries
        // with any other ssidIndex are dropped from what is saved. Example: indices 1, 5, 9 and 17
        // on a non-SR3101FA_PLUS product give a list of 1, 9 and 17.
        var wifiList = mutableListOf<WifiResponse.Wifi>()
        mWifi.wifis?.forEach {
            when (it.ssidIndex) {
                "1" -> {
                    // In combined mode, index "1" takes the combined form's values and is always
                    // enabled, whatever the separate form's switch says.
                    if (mDoubleSwitchView.isChecked) {
                        it.setEnable(true)
                        it.ssid = mWifiView.wifiSsid
                        it.password = mWifiView.wifiPassword
                        // An empty password sets encrypt to "1". A non-empty password turns a
                        // stored "1" into "5" and keeps any other stored value. Example: password
                        // "abc" with a stored "1" gives "5".
                        it.encrypt =
                            if (mWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                        // advertisementEnable is the inverse of the form's hide switch: hidden
                        // gives "0", shown gives "1".
                        it.advertisementEnable = if (mWifiView.wifiHide) "0" else "1"
                    } else {
                        it.setEnable(m2gWifiView.wifiEnable)
                        it.ssid = m2gWifiView.wifiSsid
                        it.password = m2gWifiView.wifiPassword
                        it.encrypt =
                            if (m2gWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                        it.advertisementEnable = if (m2gWifiView.wifiHide) "0" else "1"
                    }
                    wifiList.add(it)
                }
                "5" -> {
                    // Index "5" is written only for ROUTER_SR3101FA_PLUS; for other products it is
                    // left out of the list, and index "9" fills that role instead.
                    if(viewModel.getProductType() == ProductType.ROUTER_SR3101FA_PLUS) {
                        if (mDoubleSwitchView.isChecked) {
                            it.setEnable(true)
                            it.ssid = mWifiView.wifiSsid
                            it.password = mWifiView.wifiPassword
                            it.encrypt =
                                if (mWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                            it.advertisementEnable = if (mWifiView.wifiHide) "0" else "1"
                        } else {
                            it.setEnable(m5gWifiView.wifiEnable)
                            it.ssid = m5gWifiView.wifiSsid
                            it.password = m5gWifiView.wifiPassword
                            it.encrypt =
                                if (m5gWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                            it.advertisementEnable = if (m5gWifiView.wifiHide) "0" else "1"
                        }
                        wifiList.add(it)
                    }
                }
                "9" -> {
                    // This mirrors the "5" branch with the product condition inverted, so exactly
                    // one of "5" and "9" can be saved.
                    if(viewModel.getProductType() != ProductType.ROUTER_SR3101FA_PLUS) {
                        if (mDoubleSwitchView.isChecked) {
                            it.setEnable(true)
                            it.ssid = mWifiView.wifiSsid
                            it.password = mWifiView.wifiPassword
                            it.encrypt =
                                if (mWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                            it.advertisementEnable = if (mWifiView.wifiHide) "0" else "1"
                        } else {
                            it.setEnable(m5gWifiView.wifiEnable)
                            it.ssid = m5gWifiView.wifiSsid
                            it.password = m5gWifiView.wifiPassword
                            it.encrypt =
                                if (m5gWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                            it.advertisementEnable = if (m5gWifiView.wifiHide) "0" else "1"
                        }
                        wifiList.add(it)
                    }
                }
                "17" -> {
                    // Index "17" always takes the game form's values, whatever the switch and the
                    // product type, including when the form is hidden.
                    it.setEnable(mGameWifiView.wifiEnable)
                    it.ssid = mGameWifiView.wifiSsid
                    it.password = mGameWifiView.wifiPassword
                    it.encrypt =
                        if (mGameWifiView.getWifiPassword().isEmpty()) "1" else if (it.encrypt == "1") "5" else it.encrypt
                    it.advertisementEnable = if (mGameWifiView.wifiHide) "0" else "1"
                    wifiList.add(it)
                }
            }
        }
        // mWifi is changed in place.
        mWifi.apply {
            // The switch state is saved as the double-band flag, so that a later comparison
            // against the backup sees the same mode.
            setDoubleBandEnable(mDoubleSwitchView.isChecked)
            wifis = wifiList
        }
        // The edited working copy is sent; the outcome is handled by the handler with code 2.
        viewModel.setData(mWifi, disposables, WifiSettingsUpdateHandler(this, 2))
    }


    // Asks for confirmation before leaving when the edits differ from the loaded settings
    private fun handleLeave() {
        // Before the loaded settings arrive there is nothing to compare, so the screen closes.
        if (!::mWifiBackup.isInitialized) {
            // Closes at once without comparing anything.
            finish()
            return
        }
        var notSaved = false
        // Each later comparison runs only while notSaved is still false, so the first difference
        // found settles the result.
        notSaved = mWifiBackup.isDoubleBandEnable() != mDoubleSwitchView.isChecked

        if (!notSaved) {
            mWifiBackup.wifis?.forEach {
                // The form chosen for each index matches the one saving uses. Only SSID and
                // password are compared here.
                if ("1".equals(it.ssidIndex)) {
                    if (!notSaved) {
                        notSaved = if (mDoubleSwitchView.isChecked) it.ssid != mWifiView.wifiSsid
                        else it.ssid != m2gWifiView.wifiSsid
                    }
                    if (!notSaved) {
                        notSaved = if (mDoubleSwitchView.isChecked) it.password != mWifiView.wifiPassword
                        else it.password != m2gWifiView.wifiPassword
                    }
                }
                // In combined mode, indices "5" and "9" are skipped, because the combined form
                // stands in for them and was already compared under index "1".
                if ("5".equals(it.ssidIndex) && !mDoubleSwitchView.isChecked  && viewModel.getProductType() == ProductType.ROUTER_SR3101FA_PLUS) {
                    if (!notSaved) {
                        notSaved = it.ssid != m5gWifiView.wifiSsid
                    }
                    if (!notSaved) {
                        notSaved = it.password != m5gWifiView.wifiPassword
                    }
                }
                if ("9".equals(it.ssidIndex) && !mDoubleSwitchView.isChecked && viewModel.getProductType() != ProductType.ROUTER_SR3101FA_PLUS) {
                    if (!notSaved) {
                        notSaved = it.ssid != m5gWifiView.wifiSsid
                    }
                    if (!notSaved) {
                        notSaved = it.password != m5gWifiView.wifiPassword
                    }
                }
                // The game network is compared in every mode and for every product type.
                if ("17".equals(it.ssidIndex)) {
                    if (!notSaved) {
                        notSaved = it.ssid != mGameWifiView.wifiSsid
                    }
                    if (!notSaved) {
                        notSaved = it.password != mGameWifiView.wifiPassword
                    }
                }

            }
        }
        if (notSaved) {
            // The screen closes only through confirmCallback. If the dialog is dismissed without
            // confirming, the activity stays open.
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel))
            dialog.confirmCallback = {
                finish()
            }
            dialog.showDialog()
        } else {
            // No difference was found, so the activity closes without a prompt.
            finish()
        }
    }
}
