package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.product.lib.business.WifiResponse

/**
 * Fills the Wi-Fi settings screen from a loaded WifiResponse.
 */
class WifiSettingsLoadCallback(
    val activity: WifiSettingsActivity
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as Result<*>
        // On failure only delayByDefault runs, and no view is filled.
        if (p1.isFailure) {
            activity.delayByDefault()
        } else {
            val d = p1.getOrNull()
            d as WifiResponse
            // Each field gets its own copyWifi call rather than sharing one reference.
            activity.editedResponse = activity.viewModel.copyWifi(d)
            activity.originalResponse = activity.viewModel.copyWifi(d)
            // The switch and the layout both follow the response's dual-band flag, so they start
            // in step.
            activity.doubleSwitchView.isChecked = d.isDoubleBandEnable()
            if (d.isDoubleBandEnable()) {
                activity.wifiView.visibility = View.VISIBLE
                activity.wifiContainer.visibility = View.GONE
            } else {
                activity.wifiView.visibility = View.GONE
                activity.wifiContainer.visibility = View.VISIBLE
            }

            // A null list leaves every view as it was. Index "1" fills both the merged and 2.4G
            // views, "5" fills the 5G view, and other indexes are ignored.
            d.wifis?.forEach {
                when (it.getSsidIndex()) {
                    "1" -> {
                        // The merged view is always enabled, while the 2.4G view follows the
                        // entry's own enable flag.
                        activity.wifiView.setWifiEnable(true)
                        activity.wifiView.wifiSsid = it.getSsid()
                        activity.wifiView.setWifiPassword(it.getPassword())
                        activity.wifiView.setWifiHide(it.isWifiHide())
                        activity.wifi2gView.setWifiEnable(it.isEnable())
                        activity.wifi2gView.setWifiSSid(it.getSsid())
                        activity.wifi2gView.setWifiPassword(it.getPassword())
                        activity.wifi2gView.setWifiHide(it.isWifiHide())
                    }
                    "5" -> {
                        activity.wifi5gView.setWifiEnable(it.isEnable())
                        activity.wifi5gView.setWifiSSid(it.getSsid())
                        activity.wifi5gView.setWifiPassword(it.getPassword())
                        activity.wifi5gView.setWifiHide(it.isWifiHide())
                    }
                }
            }

        }
    return Unit
    }

}
