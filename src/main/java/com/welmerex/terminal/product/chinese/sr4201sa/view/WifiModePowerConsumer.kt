/*
 * Handles taps on the three Wi-Fi power mode rows. Types 0 and 1 build the sleep or standard power
 * action and run it directly only when showChangeDialog returns false. Any other type selects the
 * through-wall row, sets power level 100 and applies the mode at once with no dialog.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.functions.Consumer

class WifiModePowerConsumer(
    private val activity: WifiModeActivity,
    private val type: Int
) : Consumer<Unit> {
    override fun accept(u: Unit) {
       when(type){
           0 -> {
                val action = WifiModePowerLambda(activity,0)
                if (!WifiModeActivity.showChangeDialog(activity, action)) {
                    action.invoke()
                }
           }
           1 -> {
                val action = WifiModePowerLambda(activity,1)
                if (!WifiModeActivity.showChangeDialog(activity, action)) {
                    action.invoke()
                }
           }
           else -> {
               activity.mItemSleepView.setWifiModeEnable(false)
               activity.mItemStandardView.setWifiModeEnable(false)
               activity.mItemThroughWallView.setWifiModeEnable(true)
               activity.wifiMode?.powerLevel = "100"
               WifiModeActivity.applyWifiMode(activity)
           }
       }
    }
}
