/*
 * The action that selects sleep mode (kind 0, power "60") or standard mode (any other kind, "80").
 * It is run either straight away or through the power dialog that showWifiPowerDlg opens.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

//region wifiPowerDialog
class WifiModePowerLambda(
    val activity: WifiModeActivity,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Only the chosen row is enabled before onWifiModeChanged runs. With a null
                // wifiModeResponse, the power level is not set.
                activity.mItemSleepView.setWifiModeEnable(true)
                activity.mItemStandardView.setWifiModeEnable(false)
                activity.mItemThroughWallView.setWifiModeEnable(false)
                activity.wifiModeResponse?.powerLevel = "60"
                activity.onWifiModeChanged()
            }
            else -> {
                activity.mItemSleepView.setWifiModeEnable(false)
                activity.mItemStandardView.setWifiModeEnable(true)
                activity.mItemThroughWallView.setWifiModeEnable(false)
                activity.wifiModeResponse?.powerLevel = "80"
                activity.onWifiModeChanged()
            }
        }
    }
}
//endregion
