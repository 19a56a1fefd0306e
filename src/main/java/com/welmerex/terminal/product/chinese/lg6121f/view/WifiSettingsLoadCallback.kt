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
            activity.mDoubleSwitchView.isChecked = d.isDoubleBandEnable()
            if (d.isDoubleBandEnable()) {
                activity.mWifiView.visibility = View.VISIBLE
                activity.m25gWifiContainer.visibility = View.GONE
            } else {
                activity.mWifiView.visibility = View.GONE
                activity.m25gWifiContainer.visibility = View.VISIBLE
            }

            // A null list leaves every view as it was. Index "1" fills both the merged and 2.4G
            // views, "5" fills the 5G view, and other indexes are ignored.
            d.getWifis()?.forEach {
                when (it.getSsidIndex()) {
                    "1" -> {
                        // The merged view is always enabled, while the 2.4G view follows the
                        // entry's own enable flag.
                        activity.mWifiView.setWifiEnable(true)
                        activity.mWifiView.setWifiSSid(it.getSsid())
                        activity.mWifiView.setWifiPassword(it.getPassword())
                        activity.mWifiView.setWifiHide(it.isWifiHide())
                        activity.m2gWifiView.setWifiEnable(it.isEnable())
                        activity.m2gWifiView.setWifiSSid(it.getSsid())
                        activity.m2gWifiView.setWifiPassword(it.getPassword())
                        activity.m2gWifiView.setWifiHide(it.isWifiHide())
                    }
                    "5" -> {
                        activity.m5gWifiView.setWifiEnable(it.isEnable())
                        activity.m5gWifiView.setWifiSSid(it.getSsid())
                        activity.m5gWifiView.setWifiPassword(it.getPassword())
                        activity.m5gWifiView.setWifiHide(it.isWifiHide())
                    }
                }
            }

        }
    return Unit
    }

}
