/*
 * Handles a Wi-Fi settings load for WifiSettings2Activity. A failure goes to
 * BaseWelmeRexActivity.delayByDefault. A success stores copies in wifi and wifiBackup and fills
 * the views from the entry whose ssidIndex is "1".
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.WifiResponse
import kotlin.jvm.internal.Lambda

class WifiSettingsResultCallback(@JvmField val activity: WifiSettings2Activity) :
    Function1<Result<WifiResponse>, Unit>, Lambda<Unit>(1) {
    override fun invoke(r: Result<WifiResponse>) {
        if (r.isFailure) {
            BaseWelmeRexActivity.delayByDefault(activity)
        } else {
            // getOrThrow cannot throw here because the failure case was handled above.
            val response: WifiResponse = r.getOrThrow()
            activity.wifi = activity.viewModel.copyWifi(response)
            activity.wifiBackup = activity.viewModel.copyWifi(response)
            val wifis = response.wifis
            // If wifis is null or no entry has ssidIndex "1", the views stay as they were; if
            // several entries match, the last one wins.
            if (wifis != null) {
                for (item in wifis) {
                    if ("1" == item.ssidIndex) {
                        activity.wifiView.wifiSsid = item.ssid
                        activity.wifiView.setWifiPassword(item.password)
                        activity.switchView.setChecked(item.isEnable())
                        if (item.isEnable()) {
                            activity.wifiView.setVisibility(View.VISIBLE)
                        } else {
                            activity.wifiView.setVisibility(View.GONE)
                        }
                    }
                }
            }
        }
    }
}
