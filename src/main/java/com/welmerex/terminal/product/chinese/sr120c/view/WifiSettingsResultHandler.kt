/*
 * Applies results for the WiFi settings screen, with the index chosen at construction saying how
 * to read the result. Indexes 0 and 2 expect a Boolean and 1 a WifiResponse, while other indexes
 * ignore the result; a value of another type, or null for those indexes, throws at the cast.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent
import dialog.DialogFactory
import app.event.TaskExecutorHolder

internal class WifiSettingsResultHandler(
    private val activity: WifiSettingsActivity,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (index) {
            0 -> {
                if (!(result as Boolean)) {
                    // A false result closes the screen after 1200 ms through
                    // WifiSettingsFinishAction.
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L, WifiSettingsFinishAction(activity, 1))
                }
            }
            1 -> {
                val it = result as WifiResponse
                // wifiResponse and wifiBackup are each given their own copyWifi result from the
                // same response.
                activity.wifiResponse =
                    activity.viewModel.copyWifi(it)
                activity.wifiBackup =
                    activity.viewModel.copyWifi(it)
                it.wifis?.forEach { wifi ->
                    if ("1" == wifi.ssidIndex) {
                        activity.wifiView.wifiSsid = wifi.ssid
                        activity.wifiView.wifiPassword = wifi.password
                    }
                }
                activity.doubleSwitchView.isChecked = it.isDoubleBandEnable()
                activity.setWifi5gEnabled(it.isDoubleBandEnable())
            }
            2 -> {
                if (result as Boolean) {
                    // On a successful save, the new password is posted as an event before the
                    // dialog appears, and confirming that dialog finishes the screen.
                    TaskExecutorHolder.executor
                        .post(ProductWifiSettingsEvent(activity.wifiView.wifiPassword))
                    val alertDialog = DialogFactory.createAlertDialog(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_wifi_settings_wifi_modify_dlg_title,
                        ),
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                        showMsg = false)
                    alertDialog.sureAction = WifiSettingsFinishAction(activity, 2)
                    alertDialog.showDialog()
                }
            }
            3 -> {
                activity.setWifi5gEnabled(activity.doubleSwitchView.isChecked)
                WifiSettingsActivity.updateRightViewState(activity)
            }
            else -> {
                WifiSettingsActivity.updateRightViewState(activity)
            }
        }
    }
}
