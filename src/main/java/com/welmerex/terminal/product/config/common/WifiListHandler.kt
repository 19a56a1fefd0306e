/*
 * Copies the Wi-Fi list from a WifiResponse into the settings screen. The entry with index "1"
 * fills the 2.4G widget fields and saved values. The entry whose index equals
 * ConfigManagerViewModel.productTypeCode() fills the 5G label and saved values. Entries matching
 * neither are ignored, and a null list leaves only doubleBand updated.
 */
package com.welmerex.terminal.product.config.common

import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse

class WifiListHandler(private val activity: ConfigWifiSettingsActivity) :
    (WifiResponse) -> Unit {
    override fun invoke(it: WifiResponse) {
        activity.savedWifiBean.doubleBand = it.isDoubleBandEnable()
        it.wifis?.forEach { wifi ->
            if ("1" == wifi.ssidIndex) {
                // 2g ssid
                activity.wifiWidget.wifiSsid = wifi.ssid
                activity.wifiWidget.wifiPassword = wifi.password
                activity.wifiWidget.setWifi2gLabel(wifi.ssid)
                // The saved bean stores an empty string for a null SSID or password, while the
                // widget receives the values as they are.
                activity.savedWifiBean.ssid2g = wifi.ssid ?: ""
                activity.savedWifiBean.password2g = wifi.password ?: ""
            } else {
                activity.configManagerViewModel
                if (ConfigManagerViewModel.productTypeCode() == wifi.ssidIndex) {
                    // 5g ssid
                    activity.wifiWidget.setWifi5gLabel(wifi.ssid)
                    activity.savedWifiBean.ssid5g = wifi.ssid ?: ""
                    activity.savedWifiBean.password5g = wifi.password ?: ""
                }
            }
        }
    }
}
