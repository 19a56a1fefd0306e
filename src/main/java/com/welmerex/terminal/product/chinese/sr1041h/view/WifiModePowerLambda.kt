/*
 * Applies a Wi-Fi power choice chosen by kind: kind 0 selects the sleep item at power level "60",
 * and any other kind selects the standard item at "80". Either way exactly one of the three items
 * is marked enabled, the level is written into the activity's stored response when one exists, and
 * applyWifiMode is called.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

class WifiModePowerLambda(val activity: WifiModeActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.mItemSleepView.setWifiModeEnable(true)
                activity.mItemStandardView.setWifiModeEnable(false)
                activity.mItemThroughWallView.setWifiModeEnable(false)
                activity.wifiModeResponse?.powerLevel = "60"
                activity.applyWifiMode()
            }
            else -> {
                activity.mItemSleepView.setWifiModeEnable(false)
                activity.mItemStandardView.setWifiModeEnable(true)
                activity.mItemThroughWallView.setWifiModeEnable(false)
                activity.wifiModeResponse?.powerLevel = "80"
                activity.applyWifiMode()
            }
        }
    }
}
