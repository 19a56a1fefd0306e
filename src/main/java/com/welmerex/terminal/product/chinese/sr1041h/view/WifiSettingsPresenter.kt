/*
 * Drives the Wi-Fi settings screen. It finds the switch and Wi-Fi widget, loads the settings
 * through the view model, enables saving only for valid input, saves through WifiSaveTask and asks
 * before leaving with unsaved edits. onRelease must run first, because it assigns the lateinit
 * doubleSwitch and wifiView that the other methods read. Text edits reach updateDoubleBand and
 * refreshSaveButton through WifiTextChangeListener. Read and save results return through
 * WifiSettingsCallback.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import android.view.View
import android.widget.TextView
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.LockFrequencyActionHandler
import com.welmerex.terminal.product.lib.widget.MFWifiLightWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Wi-Fi 设置的Presenter，用于处理View的事件和业务逻辑。
 */
internal class WifiSettingsPresenter(val hostAtivity: WifiSettingsActivity) :
    ViewActionListener {

    override fun onStart() {
        wifiView.applySsidFilter()
        wifiView.setSsidMaxSsidByteLength(28)
        wifiView.setCompositeDisposable(hostAtivity.disposables)
        // Mode 0 sends the read result to handleGetWifiSettingsData, which fills wifiResponse and
        // savedWifiResponse.
        hostAtivity.viewModel.getWifi(
            WifiSettingsDelayedFinishCallback(hostAtivity, 1), WifiSettingsCallback(this, hostAtivity, 0),
            hostAtivity.disposables
        )
    }

    override fun onStop() {
        // Stop and refresh share this check, so either one finishes the activity at once when
        // nothing changed.
        checkUnsavedChanges()
    }

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_wifi_settings_activity
    }

    override fun bindView(rootView: View) {
        val wifiSsid = wifiView.wifiSsid
        val password = wifiView.wifiPassword
        // The name and password are captured now, with null turned into "". The task saves these
        // values even if the fields change while the confirm dialog is open.
        val saveTask = WifiSaveTask(hostAtivity, this, wifiSsid.orEmpty(), password.orEmpty())
        //名称含不允许的字符时先弹窗确认
        if (Pattern.matches(
                "[a-zA-Z0-9\\u4E00-\\u9FA5~!@#\$%^&*()_+\\-\\[\\]\\\\;',./{}|:<>? ]+",
                wifiSsid
            )
        ) {
            // The name passes when every character is an ASCII letter or digit, a CJK ideograph in
            // U+4E00 to U+9FA5, a space or one of the listed symbols. Pattern.matches needs the
            // whole name to match, and because of the + an empty name fails. Example: "Home_1"
            // saves at once, "Café" goes through the dialog.
            saveTask()  
        } else {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(
                    com.welmerex.terminal.product.lib.R.string.product_router_wifi_settings_especial_char_tips
                ),
                com.bumptech.glide.CommonUtils.getString(
                    com.welmerex.terminal.product.lib.R.string.product_router_dlg_sure
                ),
                com.bumptech.glide.CommonUtils.getString(
                    com.welmerex.terminal.product.lib.R.string.product_router_dlg_cancel
                )
            )
            // The save task runs only when the user confirms.
            dialog.confirmCallback = saveTask
            dialog.showDialog()
        }

    }

    override fun onRelease() {
        // Assigns the lateinit fields. Reading doubleSwitch or wifiView before this throws
        // UninitializedPropertyAccessException.
        doubleSwitch = hostAtivity.findViewById(R.id.switch_router_wifi_settings_double)
        // Switch clicks below are throttled to the first click in each 500 ms window and handled
        // by LockFrequencyActionHandler(this, 17). Errors go to a consumer that discards them.
        wifiView = hostAtivity.findViewById(R.id.mf_wifi)
        //双频开关监听
        doubleSwitch.clicks()
                .throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                .subscribe(LockFrequencyActionHandler(this, 17), IgnoreErrorConsumer.ignoreError0).addTo(hostAtivity.disposables)
        // Type 0 is the name field, which also refreshes the 5G label. Type 1 is the password
        // field, which only refreshes the save button.
        wifiView.setSsidTextChanges(WifiTextChangeListener(this, 0))
        wifiView.setPasswordTextChanges(WifiTextChangeListener(this, 1))
    }

    override fun onRefresh() {
        checkUnsavedChanges()
    }

    fun checkUnsavedChanges() {
        //是否有未保存的修改
        val saved = hostAtivity.savedWifiResponse
        // There are unsaved edits when settings were read and either the double-band flag differs
        // from the switch or the "1" entry's name or password differs from the fields. Example:
        // saved name "Home", field "Home2" shows the dialog. If nothing was read, flag is false
        // and the screen closes.
        val flag = saved != null &&
            (saved.isDoubleBandEnable() != doubleSwitch.isChecked
                    || saved.wifis?.any { wifi ->
                wifi.ssidIndex == "1" &&
                        (wifi.ssid != wifiView.wifiSsid || wifi.password != wifiView.wifiPassword)
            } == true)


        if (flag) {
            val dialog = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(
                    hostAtivity,
                    R.string.product_router_not_saved_and_leave_dlg_title
                ),
                com.bumptech.glide.CommonUtils.getString(
                    hostAtivity,
                    R.string.product_router_dlg_sure
                ),
                com.bumptech.glide.CommonUtils.getString(
                    hostAtivity,
                    R.string.product_router_dlg_cancel
                )
            )
            // Confirming runs WifiSettingsFinishAction with 3.
            dialog.confirmCallback = WifiSettingsFinishAction(
                hostAtivity,
                3
            )
            dialog.showDialog()
        } else {
            hostAtivity.finish()
        }
    }

    internal fun updateDoubleBand(isChecked: Boolean) {
        // Double band on hides and clears the separate 5G name. Off shows the current name plus
        // "-5G", which matches what WifiSaveTask saves for the 5G entry.
        if (isChecked) {
            //双频合一
            wifiView.setWifi5gContainerVisible(false)
            wifiView.wifi5gLabel.text = ""
        } else {
            //2.4G与5G分开，显示5G名称
            wifiView.setWifi5gContainerVisible(true)
            wifiView.wifi5gLabel.text = "${wifiView.wifiSsid}-5G"
        }
    }

    /**
     * Assigned in onRelease.
     */
    lateinit var doubleSwitch: SwitchView

    /**
     * Assigned in onRelease. It holds the name and password fields and their validity flags.
     */
    lateinit var wifiView: MFWifiLightWidget

    companion object {

        /**
         * 刷新保存按钮状态。
         */
        fun refreshSaveButton(presenter: WifiSettingsPresenter) {
            //判断现在能否保存：
            //检查Wi-Fi名称、密码是否有效
            val enabled = (presenter.wifiView.ssidValidity
                    && presenter.wifiView.passwordValidity)
            with(presenter.hostAtivity) {
                // Save is enabled only when both the name and the password pass the widget's
                // validity checks. Its text color changes between two color resources to show that
                // state.
                val save = findViewById<TextView>(R.id.title_bar_right_view)
                val color: Int
                if (enabled) {
                    save.isEnabled = true
                    color = resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                } else {
                    save.isEnabled = false
                    color = resources.getColor(R.color.app_txt_color_30_FFFFFF)
                }
                save.setTextColor(color)
            }
        }

    }
}
