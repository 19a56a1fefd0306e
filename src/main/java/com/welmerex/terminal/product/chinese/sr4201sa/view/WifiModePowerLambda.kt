/*
 * Switches the Wi-Fi power mode. Type 0 selects only the sleep row with power level 40, and any
 * other type selects only the standard row with level 60. In both cases the mode is then applied.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class WifiModePowerLambda(
    private val activity: WifiModeActivity,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when(type){
            0 -> {
                activity.mItemSleepView.setWifiModeEnable(true)
                activity.mItemStandardView.setWifiModeEnable(false)
                activity.mItemThroughWallView.setWifiModeEnable(false)
                // If wifiMode is null the level is not set, but applyWifiMode still runs.
                activity.wifiMode?.powerLevel = "40"
                WifiModeActivity.applyWifiMode(activity)
            }
            else -> {
                activity.mItemSleepView.setWifiModeEnable(false)
                activity.mItemStandardView.setWifiModeEnable(true)
                activity.mItemThroughWallView.setWifiModeEnable(false)
                activity.wifiMode?.powerLevel = "60"
                WifiModeActivity.applyWifiMode(activity)
            }
        }
    }
}
