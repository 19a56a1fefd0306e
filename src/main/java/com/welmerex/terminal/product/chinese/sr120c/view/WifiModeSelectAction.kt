package com.welmerex.terminal.product.chinese.sr120c.view

/**
 * Exactly one of the three mode items ends up enabled; this action never selects the through-wall
 * item.
 */
internal class WifiModeSelectAction(
    private val activity: WifiModeActivity,
    private val modeIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // 0 selects the sleep item (power level "60"), anything else the standard item (power level "80")
        when (modeIndex) {
            0 -> {
                activity.itemSleepView.setWifiModeEnable(true)
                activity.itemStandardView.setWifiModeEnable(false)
                activity.itemThroughWallView.setWifiModeEnable(false)
                // A null response skips the power level and the save below.
                activity.response?.run { powerLevel = "60" }
                if (activity.response != null) WifiModeActivity.setRouterWifiInfo(activity)
            }
            else -> {
                activity.itemSleepView.setWifiModeEnable(false)
                activity.itemStandardView.setWifiModeEnable(true)
                activity.itemThroughWallView.setWifiModeEnable(false)
                activity.response?.run { powerLevel = "80" }
                if (activity.response != null) WifiModeActivity.setRouterWifiInfo(activity)
            }
        }
    }
}
