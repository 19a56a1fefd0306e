/*
 * Handles taps on the three Wi-Fi mode rows. Kinds 0 and 1 go through showWifiPowerDlg with the
 * sleep or standard action, and any other kind selects through-wall at once with power level
 * "100".
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.functions.Consumer

class WifiModeConsumer(
    val activity: WifiModeActivity,
    val kind: Int
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (kind) {
            0 -> {
                val action = WifiModePowerLambda(activity, 0)
                // Applied directly when no confirmation dialog was shown
                if (!activity.showWifiPowerDlg(action)) {
                    action.invoke()
                }
            }
            1 -> {
                val action = WifiModePowerLambda(activity, 1)
                if (!activity.showWifiPowerDlg(action)) {
                    action.invoke()
                }
            }
            else -> {
                // Only one row is left enabled. If wifiModeResponse is null, the power level is
                // not set, but onWifiModeChanged still runs.
                activity.mItemSleepView.setWifiModeEnable(false)
                activity.mItemStandardView.setWifiModeEnable(false)
                activity.mItemThroughWallView.setWifiModeEnable(true)
                activity.wifiModeResponse?.powerLevel = "100"
                activity.onWifiModeChanged()
            }
        }
    }
}
