/*
 * Applies a loaded WiFi configuration to the settings screen; on failure it only calls
 * delayByDefault. On success the value must be a WifiResponse. pendingResponse and
 * originalResponse are each filled by their own copyWifi call. Switch states and container
 * visibility follow the MLO and double-band flags. After that, each WiFi entry fills the matching
 * views according to its ssidIndex.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse

class WifiSettings4LoadHandler(private val activity: WifiSettings4Activity) :
    (Result<QuickInstallData>) -> Unit {
    override fun invoke(it: Result<QuickInstallData>) {
        if (it.isFailure) {
            BaseWelmeRexActivity.delayByDefault(activity)
        } else {
            // The !! and the cast throw if the success value is null or is not a WifiResponse.
            val response = it.getOrNull()!! as WifiResponse
            activity.pendingResponse = activity.viewModel.copyWifi(response)
            activity.originalResponse = activity.viewModel.copyWifi(response)

            activity.mloSwitchView.setChecked(response.isMloCtrl())
            // When MLO is on, the double-band branch is skipped. The double-band switch and the
            // visibility of wifiView and wifi25gContainer then keep their earlier state.
            if (response.isMloCtrl()) {
                WifiSettings4Activity.applyDoubleBandState(activity, true)
            } else {
                WifiSettings4Activity.applyDoubleBandState(activity, false)
                activity.doubleSwitchView.setChecked(response.isDoubleBandEnable())
                // Exactly one of wifiView and wifi25gContainer ends up visible. Double band on
                // shows wifiView; off shows the container.
                if (response.isDoubleBandEnable()) {
                    activity.wifiView.setVisibility(View.VISIBLE)
                    activity.wifi25gContainer.setVisibility(View.GONE)
                } else {
                    activity.wifiView.setVisibility(View.GONE)
                    activity.wifi25gContainer.setVisibility(View.VISIBLE)
                }
            }

            // A null list leaves the WiFi views unchanged. Entries with an ssidIndex other than
            // "1" or "5" are skipped.
            response.wifis?.forEach { wifiData ->

                when (wifiData.ssidIndex) {
                    "1" -> {
                        // Entry "1" feeds two views. wifiView is always marked enabled, while
                        // wifi2gView takes the entry's own enable flag.
                        activity.wifiView.wifiEnable = true
                        activity.wifiView.wifiSsid = wifiData.ssid
                        activity.wifiView.setWifiPassword(wifiData.password)
                        activity.wifiView.setWifiHide(wifiData.isWifiHide())
                        activity.wifi2gView.wifiEnable = wifiData.isEnable()
                        activity.wifi2gView.setWifiSSid(wifiData.ssid)
                        activity.wifi2gView.setWifiPassword(wifiData.password)
                        activity.wifi2gView.setWifiHide(wifiData.isWifiHide())

                    }

                    "5" -> {
                        activity.wifi5gView.wifiEnable = wifiData.isEnable()
                        activity.wifi5gView.setWifiSSid(wifiData.ssid)
                        activity.wifi5gView.setWifiPassword(wifiData.password)
                        activity.wifi5gView.setWifiHide(wifiData.isWifiHide())
                    }
                }
            }


        }
    }
}
