/*
 * Builds the Wi-Fi configuration to save from the activity's loaded wifiResponse and the entered
 * name and password, then sends it through the view model. Entries with ssidIndex "1" and "5" are
 * enabled and given the name and password. Any other entry is left out of the saved list.
 * wifiResponse must already be set, which the read callback does before this task can run.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.WifiResponse

internal class WifiSaveTask(
    private val activity: WifiSettingsActivity,
    private val presenter: WifiSettingsPresenter,
    private val ssid: String,
    private val password: String
) : Function0<Unit> {
    override fun invoke() {
        val wifis = arrayListOf<WifiResponse.Wifi>()
        // Throws if the settings were never read. The object is changed in place, so the
        // activity's copy holds these edits even if the save later fails.
        val wifiResponse = activity.wifiResponse!!
        wifiResponse.wifis?.forEach { wifiModify ->
            if (wifiModify.ssidIndex == "1") {
                //2.4G
                wifiModify.apply {
                    setEnable(true)
                    this.ssid = this@WifiSaveTask.ssid
                    this.password = this@WifiSaveTask.password
                    //密码为空时加密方式为"1"，否则由"1"改为"5"
                    var encrypt = wifiModify.encrypt
                    // With a non-empty password, an encrypt of "1" becomes "5" and any other value
                    // is kept. An empty password forces "1". Example: encrypt "1" with password
                    // "abc12345" gives "5".
                    if (this@WifiSaveTask.password.isNotEmpty()) {
                        encrypt = if (encrypt == "1") {
                            "5"
                        } else {
                            encrypt
                        }
                    } else {
                        encrypt = "1"
                    }
                    wifiModify.encrypt = encrypt
                }
                wifis.add(wifiModify)
            } else if (wifiModify.ssidIndex == "5") {
                //5G
                if (presenter.doubleSwitch.isChecked) {
                    // Double band on: the 5G entry takes exactly the 2.4G name and password, with
                    // the same encrypt rule.
                    wifiModify.apply {
                        setEnable(true)
                        this.ssid = this@WifiSaveTask.ssid
                        this.password = this@WifiSaveTask.password
                        var encrypt = wifiModify.encrypt
                        if (this@WifiSaveTask.password.isNotEmpty()) {
                            encrypt = if (encrypt == "1") {
                                "5"
                            } else {
                                encrypt
                            }
                        } else {
                            encrypt = "1"
                        }
                        wifiModify.encrypt = encrypt
                    }
                } else {
                    wifiModify.apply {
                        setEnable(true)
                        // Double band off: "-5G" is appended, so the name "Home" gives "Home-5G",
                        // the same text updateDoubleBand shows in the 5G label.
                        this.ssid = "${this@WifiSaveTask.ssid}-5G"
                        this.password = this@WifiSaveTask.password
                        var encrypt = wifiModify.encrypt
                        if (this@WifiSaveTask.password.isNotEmpty()) {
                            encrypt = if (encrypt == "1") {
                                "5"
                            } else {
                                encrypt
                            }
                        } else {
                            encrypt = "1"
                        }
                        wifiModify.encrypt = encrypt
                    }
                }
                wifis.add(wifiModify)
            }
        }
        wifiResponse.setDoubleBandEnable(presenter.doubleSwitch.isChecked)
        wifiResponse.wifis = wifis

        // Mode 1 makes the callback cast the result to Boolean and treat it as the save outcome.
        activity.viewModel.setData(wifiResponse, activity.disposables, WifiSettingsCallback(presenter, activity, 1))
    }
}
