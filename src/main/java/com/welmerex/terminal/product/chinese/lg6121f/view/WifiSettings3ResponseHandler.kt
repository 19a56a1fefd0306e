/*
 * Fills the Wi-Fi settings screen from a quick-install result. A failure hands the activity to
 * delayByDefault and stops. Otherwise copyWifi is called twice to set submitResponse and
 * originalResponse. Each Wi-Fi entry with index "1" or "5" loads its enable flag, SSID, password
 * and hidden flag into the 2g or 5g view, and the caller's flags choose that view or its MloBind
 * view.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse
import kotlin.Result
import kotlin.jvm.internal.Ref

internal class WifiSettings3ResponseHandler(
    private val activity: WifiSettings3Activity,
    private val enable2g: Ref.BooleanRef,
    private val enable5g: Ref.BooleanRef
) : Function1<Result<QuickInstallData>, Unit> {
    override fun invoke(result: Result<QuickInstallData>) {
        if (result.isFailure) {
            com.welmerex.terminal.base.base.BaseWelmeRexActivity.delayByDefault(activity)
            return
        }

        // The value is cast to WifiResponse, so another QuickInstallData type throws here, and a
        // success holding null fails the !! check.
        val wifiResponse: WifiResponse = result.getOrNull()!! as WifiResponse
        activity.submitResponse = activity.viewModel.copyWifi(wifiResponse)
        activity.originalResponse = activity.viewModel.copyWifi(wifiResponse)
        // A null wifis list leaves every view untouched, and indices other than "1" and "5" are
        // ignored.
        wifiResponse.wifis?.forEach { wifi ->
            when (wifi.ssidIndex) {
                "1" -> {
                    activity.m2gWifiView.apply {
                        wifiEnable = wifi.isEnable()
                        wifiSsid = wifi.ssid
                        wifiPassword = wifi.password
                        wifiHide = wifi.isWifiHide()
                    }
                    // The MloBind view replaces the plain view only when the entry is enabled and
                    // enable2g holds true; otherwise the plain view shows.
                    if (wifi.isEnable() && enable2g.element) {
                        activity.m2gWifiView.visibility = View.GONE
                        activity.m2gWifiMloBindView.visibility = View.VISIBLE
                    } else {
                        activity.m2gWifiView.visibility = View.VISIBLE
                        activity.m2gWifiMloBindView.visibility = View.GONE
                    }
                }
                "5" -> {
                    activity.m5gWifiView.apply {
                        wifiEnable = wifi.isEnable()
                        wifiSsid = wifi.ssid
                        wifiPassword = wifi.password
                        wifiHide = wifi.isWifiHide()
                    }
                    // Same rule for the 5g entry, using enable5g.
                    if (wifi.isEnable() && enable5g.element) {
                        activity.m5gWifiView.visibility = View.GONE
                        activity.m5gWifiMloBindView.visibility = View.VISIBLE
                    } else {
                        activity.m5gWifiView.visibility = View.VISIBLE
                        activity.m5gWifiMloBindView.visibility = View.GONE
                    }
                }
            }
        }
    }

}
