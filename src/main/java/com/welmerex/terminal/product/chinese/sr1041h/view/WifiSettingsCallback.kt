/*
 * Receives the view model's results for the Wi-Fi screen. Read results fill the activity state and
 * the presenter's widgets. Save results post an event and open a dialog that finishes the screen.
 * Each branch casts params without checking, so the caller's mode must match the result type.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import dialog.DialogFactory
import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent
import com.welmerex.terminal.widget.widget.MFAlertDialog

/**
 * mode 为 0 时处理读取到的Wi-Fi配置，其他值时处理保存结果。
 */
internal class WifiSettingsCallback(
    private val presenter: WifiSettingsPresenter,
    private val activity: WifiSettingsActivity,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(params: Any) {
        when (mode) {
            0 -> handleGetWifiSettingsData(presenter, activity, params as WifiResponse)
            else -> handleSetWifiSettingsData(params as Boolean, activity, presenter)
        }
    }

    private fun handleGetWifiSettingsData(
        presenter: WifiSettingsPresenter,
        activity: WifiSettingsActivity,
        params: WifiResponse
    ) {
        // Two separate copies are kept. wifiResponse is edited by WifiSaveTask, while
        // savedWifiResponse stays as read and is what checkUnsavedChanges compares against.
        activity.wifiResponse = activity.viewModel.copyWifi(params)
        activity.savedWifiResponse = activity.viewModel.copyWifi(params)

        // Only the ssidIndex "1" entry fills the name and password fields. If several entries
        // match, the last one wins.
        params.wifis?.forEach { wifi: WifiResponse.Wifi ->
            if (wifi.ssidIndex == "1") {
                presenter.wifiView.wifiSsid = wifi.ssid
                presenter.wifiView.wifiPassword = wifi.password
            }
        }
        presenter.doubleSwitch.isChecked = params.isDoubleBandEnable()
        // Runs after the switch is set, so the 5G container and label follow the stored
        // double-band flag.
        presenter.updateDoubleBand(params.isDoubleBandEnable())
    }

    private fun handleSetWifiSettingsData(
        params: Boolean,
        activity: WifiSettingsActivity,
        presenter: WifiSettingsPresenter
    ) {
        // A false result does nothing here: no event, no dialog, and the screen stays open.
        if (params) {
            // Posts the new password from the field, then shows a dialog whose sure action is
            // WifiSettingsFinishAction with 5.
            TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(presenter.wifiView.wifiPassword))
            val dialog: MFAlertDialog = DialogFactory.createAlertDialog(
                com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_wifi_settings_wifi_modify_dlg_title
                ),
                com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_dlg_got_it
                ),
                showMsg = false
            )
            dialog.sureAction = WifiSettingsFinishAction(activity, 5)
            dialog.showDialog()
        }
    }
}
