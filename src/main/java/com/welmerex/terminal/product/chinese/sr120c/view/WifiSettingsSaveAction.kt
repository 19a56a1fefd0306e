/*
 * Writes the entered SSID and password into the current WifiResponse and sends it through
 * viewModel.setData, whose result goes to WifiSettingsResultHandler index 2. Only entries with
 * ssidIndex "1" or "5" are kept in the sent list; any other entry is dropped from
 * wifiResponse.wifis. The kept entries are changed in place inside activity.wifiResponse.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.lib.business.WifiResponse

internal class WifiSettingsSaveAction(
    private val activity: WifiSettingsActivity,
    private val ssid: String,
    private val password: String,
) : () -> Unit {
    override fun invoke() {
        val wifis = ArrayList<WifiResponse.Wifi>()
        val e = activity.wifiResponse
        e.wifis?.forEach {
            when (it.ssidIndex) {
                "1" -> {
                    it.setEnable(true)
                    it.ssid = ssid
                    it.password = password
                    // Encrypt example: an empty password gives "1"; the password "abc" turns "1"
                    // into "5" and leaves "3" as "3".
                    var encrypt = it.encrypt
                    // an empty password forces encrypt "1"; otherwise "1" becomes "5"
                    encrypt = if (password.isEmpty()) {
                        "1"
                    } else if (encrypt == "1") {
                        "5"
                    } else {
                        encrypt
                    }
                    it.encrypt = encrypt
                    wifis.add(it)
                }
                "5" -> {
                    // With dual band on, the "5" entry takes the same SSID; otherwise it gets a
                    // suffix, e.g. "Home" becomes "Home-5G". Both paths enable the entry and apply
                    // the same encrypt rule.
                    if (activity.doubleSwitchView.isChecked) {
                        it.setEnable(true)
                        it.ssid = ssid
                        it.password = password
                        var encrypt = it.encrypt
                        encrypt = if (password.isEmpty()) {
                            "1"
                        } else if (encrypt == "1") {
                            "5"
                        } else {
                            encrypt
                        }
                        it.encrypt = encrypt
                    } else {
                        it.setEnable(true)
                        it.ssid = "$ssid-5G"
                        it.password = password
                        var encrypt = it.encrypt
                        encrypt = if (password.isEmpty()) {
                            "1"
                        } else if (encrypt == "1") {
                            "5"
                        } else {
                            encrypt
                        }
                        it.encrypt = encrypt
                    }
                    wifis.add(it)
                }
            }
        }
        val ee = activity.wifiResponse
        // The dual-band flag follows the switch, and the filtered list replaces wifis before the
        // response is sent.
        ee.setDoubleBandEnable(activity.doubleSwitchView.isChecked)
        val eee = activity.wifiResponse
        eee.wifis = wifis
        activity.viewModel.setData(
            eee,
            activity.disposables,
            WifiSettingsResultHandler(activity, 2)
        )
    }
}
