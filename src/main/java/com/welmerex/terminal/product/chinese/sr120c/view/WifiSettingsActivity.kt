/*
 * Lets the user edit the router's WiFi name, password and dual-band switch, then save or leave.
 * Loading starts through the view model with result handlers, and text edits in the WiFi widget
 * are reported to further handlers. updateRightViewState enables the title-bar save button only
 * while both fields are valid. Saving checks the SSID's characters first. Both back paths compare
 * the inputs against wifiBackup before closing.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import contract.ActivityContract
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogFactory
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class WifiSettingsActivity : SupportKeyboardActivity(), ActivityContract {

    /**
     * Obtained through the viewModels delegate, so it is created on first access and kept across
     * configuration changes.
     */
    val viewModel: WifiSettingsViewModel by viewModels()

    lateinit var wifiView: MFWifiLightWidget
    lateinit var doubleSwitchView: SwitchView

    lateinit var wifiResponse: WifiResponse
    /**
     * Snapshot that confirmExit compares the current inputs against; while it is unassigned,
     * leaving never prompts.
     */
    lateinit var wifiBackup: WifiResponse

    /**
     * Routes the back key to the same unsaved-change check as the system back button.
     */
    fun onBackKey() {
        confirmExit()
    }

    override fun getLayoutId(): Int {
        return R.layout.sr120c_wifi_settings_activity
    }

    override fun initData() {
        // Passes a limit of 24 for the SSID to the widget, and hands it the activity's disposables
        // so its subscriptions are released with the screen's.
        wifiView.setSsidMaxSsidByteLength(24)
        wifiView.setCompositeDisposable(disposables)

        // Both handlers, tagged DEFAULT_STATE and 1, go to the view model with the disposables.
        // wifiView must already be assigned by initView, since a lateinit field throws if it is
        // read earlier.
        viewModel.getData(
            WifiSettingsResultHandler(this, DEFAULT_STATE),
            WifiSettingsResultHandler(this, 1),
            disposables
        )
    }

    override fun initView() {
        super.initView()
        doubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        wifiView = findViewById(R.id.mf_wifi)

        // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a quick
        // double tap on the dual-band switch acts once.
        doubleSwitchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 19), RxCallbackHolder.onError13)
            .addTo(disposables)

        // Edits to the SSID and password fields reach handlers tagged 3 and 4.
        wifiView.setSsidTextChanges(WifiSettingsResultHandler(this, 3))
        wifiView.setPasswordTextChanges(WifiSettingsResultHandler(this, 4))
    }

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        val ssid = wifiView.wifiSsid
        val password = wifiView.wifiPassword
        // Built once so the same save runs either straight away or from the confirm dialog; null
        // inputs become empty strings.
        val action = WifiSettingsSaveAction(this, ssid.orEmpty(), password.orEmpty())
        val specialChar =
            "[a-zA-Z0-9\\u4E00-\\u9FA5~!@#\$%^&*()_+\\-\\[\\]\\\\;',./{}|:<>? ]+"
        // The regex accepts one or more letters, digits, CJK ideographs in U+4E00 to U+9FA5, the
        // listed symbols and spaces. For example "Home WiFi_2" matches and saves at once, while
        // "café" fails on é and the user must confirm first.
        if (!Pattern.matches(specialChar, ssid)) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_wifi_settings_especial_char_tips),
                com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.lib.R.string.product_router_dlg_cancel)
            )
            dialog.confirmCallback = action
            dialog.showDialog()
        } else {
            action.invoke()
        }
    }

    private fun confirmExit() {
        // Only the entry whose ssidIndex is "1" is compared, and checking stops at the first
        // difference. If wifiBackup has not been assigned yet, the screen closes directly.
        if (!::wifiBackup.isInitialized) {
            finish()
            return
        }
        // The dual-band switch is compared first, and the SSID and password are compared only
        // while no change has been found. For example, a backup SSID "Home" against a typed
        // "Home2" sets changed and shows the leave dialog.
        var changed = wifiBackup.isDoubleBandEnable() != doubleSwitchView.isChecked()
        if (!changed) {
            wifiBackup.wifis?.forEach {
                if ("1" == it.ssidIndex) {
                    if (!changed) {
                        changed = it.ssid != wifiView.wifiSsid
                    }
                    if (!changed) {
                        changed = it.password != wifiView.wifiPassword
                    }
                }
            }
        }
        if (changed) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(
                    this,
                    R.string.product_router_not_saved_and_leave_dlg_title
                ),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // Confirming runs WifiSettingsFinishAction tagged 0.
            dialog.confirmCallback = WifiSettingsFinishAction(this, 0)
            dialog.showDialog()
        } else {
            finish()
        }
    }

    /**
     * true hides the 5G row and clears its label. false shows it, labelled with the current SSID
     * plus -5G, so "Home" gives "Home-5G".
     */
    fun setWifi5gEnabled(enable: Boolean) {
        if (enable) {
            wifiView.setWifi5gContainerVisible(false)
            wifiView.setWifi5gLabel("")
        } else {
            wifiView.setWifi5gContainerVisible(true)
            wifiView.setWifi5gLabel("${wifiView.wifiSsid}-5G")
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * 更新右视图
         */
        @JvmStatic
        fun updateRightViewState(activity: WifiSettingsActivity) {
            // The save button is enabled only when the widget reports both the SSID and the
            // password valid. Any invalid field disables it and switches it to the other text
            // colour.
            val changed =
                activity.wifiView.ssidValidity && activity.wifiView.passwordValidity
            val rightView: TextView = activity.findViewById(R.id.title_bar_right_view)
            if (changed) {
                rightView.isEnabled = true
                rightView.setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            } else {
                rightView.isEnabled = false
                rightView.setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
        }
    }
}
