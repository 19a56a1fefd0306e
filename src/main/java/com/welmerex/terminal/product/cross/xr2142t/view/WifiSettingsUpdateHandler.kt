/*
 * One callback class serves several WifiSettingsActivity observers, and the constructor's type
 * picks the branch. Type 0 closes the page after a false result, 1 loads a WifiResponse into the
 * activity's Wi-Fi copies and band views, 2 reacts to a successful save, and every other value
 * reports an input change. The value argument is cast without a check in each branch, so the
 * caller must pair types 0 and 2 with a Boolean and type 1 with a WifiResponse, or the cast
 * throws. Branches 0 and 2 end the activity through ActivityFinishAction.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import dialog.DialogFactory
import android.view.View
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.event.ProductWifiSettingsEvent

class WifiSettingsUpdateHandler (private val activity: WifiSettingsActivity, private val type: Int): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Close the page shortly after a false result
                if (!(value as Boolean)) {
                    // The finish runs 1200 ms later rather than at once; a true value does
                    // nothing.
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L, ActivityFinishAction(activity, 1))
                }
            }
            1 -> {
                val response = value as WifiResponse
                // Both wifi and wifiBackup are built from the same response by separate copyWifi
                // calls.
                activity.wifi = activity.viewModel.copyWifi(response)
                activity.wifiBackup = activity.viewModel.copyWifi(response)
                activity.doubleSwitchView.isChecked = response.isDoubleBandEnable()
                // With double band on, the single merged wifiView is shown; with it off,
                // wifiContainer is shown instead.
                if (response.isDoubleBandEnable()) {
                    activity.wifiView.visibility = View.VISIBLE
                    activity.wifiContainer.visibility = View.GONE
                } else {
                    activity.wifiView.visibility = View.GONE
                    activity.wifiContainer.visibility = View.VISIBLE
                }
                val wifis = response.wifis
                if (wifis != null) {
                    for (wifi in wifis) {
                        // Entries are routed by their ssidIndex string: 1 fills both the merged
                        // view and the 2.4G view, 17 fills the game view, and unknown indexes are
                        // ignored.
                        when (wifi.ssidIndex) {
                            "1" -> {
                                // The merged view is always marked enabled, while the 2.4G view
                                // follows the entry's own enable flag.
                                activity.wifiView.wifiEnable = true
                                activity.wifiView.setWifiSSid(wifi.ssid)
                                activity.wifiView.setWifiPassword(wifi.password)
                                activity.wifiView.setWifiHide(wifi.isWifiHide())

                                activity.wifi24gView.wifiEnable = wifi.isEnable()
                                activity.wifi24gView.setWifiSSid(wifi.ssid)
                                activity.wifi24gView.setWifiPassword(wifi.password)
                                activity.wifi24gView.setWifiHide(wifi.isWifiHide())
                            }
                            "5" -> {
                                // For ROUTER_SR3101FA_PLUS the 5G view takes index 5, and for
                                // every other product type it takes index 9, so only one of the
                                // two is applied per product. Example: a router of another type
                                // that reports both 5 and 9 shows only entry 9.
                                if (activity.viewModel.getProductType() == ProductType.ROUTER_SR3101FA_PLUS) {
                                    activity.wifi5gView.wifiEnable = wifi.isEnable()
                                    activity.wifi5gView.setWifiSSid(wifi.ssid)
                                    activity.wifi5gView.setWifiPassword(wifi.password)
                                    activity.wifi5gView.setWifiHide(wifi.isWifiHide())
                                }
                            }
                            "9" -> {
                                if (activity.viewModel.getProductType() != ProductType.ROUTER_SR3101FA_PLUS) {
                                    activity.wifi5gView.wifiEnable = wifi.isEnable()
                                    activity.wifi5gView.setWifiSSid(wifi.ssid)
                                    activity.wifi5gView.setWifiPassword(wifi.password)
                                    activity.wifi5gView.setWifiHide(wifi.isWifiHide())
                                }
                            }
                            "17" -> {
                                activity.gameWifiView.wifiEnable = wifi.isEnable()
                                activity.gameWifiView.setWifiSSid(wifi.ssid)
                                activity.gameWifiView.setWifiPassword(wifi.password)
                                activity.gameWifiView.setWifiHide(wifi.isWifiHide())
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            2 -> {
                if (value as Boolean) {
                    // The password sent in the event comes from the view in use: the merged view
                    // when double band is on, otherwise the 2.4G view. A false value skips the
                    // event and the dialog.
                    if (activity.doubleSwitchView.isChecked) {
                        TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(activity.wifiView.getWifiPassword()))
                    } else {
                        TaskExecutorHolder.executor.post(ProductWifiSettingsEvent(activity.wifi24gView.getWifiPassword()))
                    }
                    // A confirmation dialog follows, and pressing its sure button finishes the
                    // page.
                    val dialog = DialogFactory.createAlertDialog(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_wifi_settings_wifi_modify_dlg_title),
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                        showMsg = false
                    )
                    dialog.sureAction = ActivityFinishAction(activity, 2)
                    dialog.showDialog()
                }
            }
            // Types 3 to 9 and any other value all call onInputChanged.
            3 -> WifiSettingsActivity.onInputChanged(activity)
            4 -> WifiSettingsActivity.onInputChanged(activity)
            5 -> WifiSettingsActivity.onInputChanged(activity)
            6 -> WifiSettingsActivity.onInputChanged(activity)
            7 -> WifiSettingsActivity.onInputChanged(activity)
            8 -> WifiSettingsActivity.onInputChanged(activity)
            9 -> WifiSettingsActivity.onInputChanged(activity)
            else -> WifiSettingsActivity.onInputChanged(activity)
        }
    }
}
