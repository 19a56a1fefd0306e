package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.business.WifiResponse

class WifiSettings4LoadHandler(private val activity: WifiSettings4Activity) :
    (Result<WifiResponse>) -> Unit {
    override fun invoke(it: Result<WifiResponse>) {
        // On failure no fields or views are filled, and the default delay runs.
        if (it.isFailure) {
            BaseWelmeRexActivity.delayByDefault(activity)
        } else {
            // isFailure is false here, so getOrNull returns the loaded response.
            val response = it.getOrNull()!!
            activity.pendingResponse = activity.viewModel.copyWifi(response)
            activity.originalResponse = activity.viewModel.copyWifi(response)

            activity.mMloSwitchView.setChecked(response.isMloCtrl())
            // With MLO on, the double-band switch and the visibility of mWifiView and
            // m25gWifiContainer are not touched here.
            if (response.isMloCtrl()) {
                WifiSettings4Activity.applyDoubleBandState(activity, true)
            } else {
                WifiSettings4Activity.applyDoubleBandState(activity, false)
                activity.mDoubleSwitchView.setChecked(response.isDoubleBandEnable())
                // With double band on, the single mWifiView is shown. With it off,
                // m25gWifiContainer is shown instead.
                if (response.isDoubleBandEnable()) {
                    activity.mWifiView.setVisibility(View.VISIBLE)
                    activity.m25gWifiContainer.setVisibility(View.GONE)
                } else {
                    activity.mWifiView.setVisibility(View.GONE)
                    activity.m25gWifiContainer.setVisibility(View.VISIBLE)
                }
            }

            // A null Wi-Fi list leaves the Wi-Fi views unchanged. SSID indexes other than "1" and
            // "5" are ignored.
            response.getWifis()?.forEach { wifiData ->

                when (wifiData.getSsidIndex()) {
                    "1" -> {
                        // SSID "1" fills both mWifiView and m2gWifiView. mWifiView is always
                        // marked enabled, while m2gWifiView follows the entry's flag.
                        activity.mWifiView.setWifiEnable(true)
                        activity.mWifiView.setWifiSSid(wifiData.getSsid())
                        activity.mWifiView.setWifiPassword(wifiData.getPassword())
                        activity.mWifiView.setWifiHide(wifiData.isWifiHide())
                        activity.m2gWifiView.setWifiEnable(wifiData.isEnable())
                        activity.m2gWifiView.setWifiSSid(wifiData.getSsid())
                        activity.m2gWifiView.setWifiPassword(wifiData.getPassword())
                        activity.m2gWifiView.setWifiHide(wifiData.isWifiHide())

                    }

                    "5" -> {
                        activity.m5gWifiView.setWifiEnable(wifiData.isEnable())
                        activity.m5gWifiView.setWifiSSid(wifiData.getSsid())
                        activity.m5gWifiView.setWifiPassword(wifiData.getPassword())
                        activity.m5gWifiView.setWifiHide(wifiData.isWifiHide())
                    }
                }
            }


        }
    }
}
