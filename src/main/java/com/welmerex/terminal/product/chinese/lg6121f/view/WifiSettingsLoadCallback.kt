/*
 * Fills WifiSettingsActivity from a loaded WifiResponse. A failed Result only calls
 * delayByDefault. A success stores two copies of the response, sets the double-band switch, and
 * shows either the merged Wi-Fi view or the separate band container. It then writes each Wi-Fi
 * entry's settings into the matching views.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.lib.business.WifiResponse

class WifiSettingsLoadCallback(
    val activity: WifiSettingsActivity
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as Result<*>
        if (p1.isFailure) {
            com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(activity)
        } else {
            val d = p1.getOrNull()
            // A success must carry a non-null WifiResponse, because a null value fails this cast.
            d as WifiResponse
            activity.editedResponse = activity.viewModel.copyWifi(d)
            activity.originalResponse = activity.viewModel.copyWifi(d)
            activity.doubleSwitchView.isChecked = d.isDoubleBandEnable()
            if (d.isDoubleBandEnable()) {
                activity.wifiView.visibility = View.VISIBLE
                activity.wifiContainer.visibility = View.GONE
            } else {
                activity.wifiView.visibility = View.GONE
                activity.wifiContainer.visibility = View.VISIBLE
            }

            // A null wifis list leaves every view as it was, and entries whose ssidIndex is
            // neither "1" nor "5" are skipped.
            d.wifis?.forEach {
                when (it.ssidIndex) {
                    "1" -> {
                        // The merged view is always marked enabled, while the 2.4G view takes the
                        // entry's own enable flag.
                        activity.wifiView.wifiEnable = true
                        activity.wifiView.wifiSsid = it.ssid.orEmpty()
                        activity.wifiView.setWifiPassword(it.password.orEmpty())
                        activity.wifiView.setWifiHide(it.isWifiHide())
                        activity.wifi2gView.wifiEnable = it.isEnable()
                        activity.wifi2gView.setWifiSSid(it.ssid.orEmpty())
                        activity.wifi2gView.setWifiPassword(it.password.orEmpty())
                        activity.wifi2gView.setWifiHide(it.isWifiHide())
                    }
                    "5" -> {
                        activity.wifi5gView.wifiEnable = it.isEnable()
                        activity.wifi5gView.setWifiSSid(it.ssid.orEmpty())
                        activity.wifi5gView.setWifiPassword(it.password.orEmpty())
                        activity.wifi5gView.setWifiHide(it.isWifiHide())
                    }
                }
            }

        }
    return Unit
    }

}
