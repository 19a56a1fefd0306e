/*
 * Applies standard power on the V1 Wi-Fi mode screen when called as a plain function. It shows
 * only the standard item as enabled, then stores the standard power percent and submits the mode.
 */
package wifimode.callbacks

import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.bussiness.WifiModePowerLevel
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV1

internal class ApplyStandardPowerV1(private val activity: WifiModeActivityV1) : (() -> Unit) {

    override fun invoke() {
        activity.apply {
            mItemSleepView.setWifiModeEnable(false)
            mItemStandardView.setWifiModeEnable(true)
            mItemThroughWallView.setWifiModeEnable(false)
            // If wifiModeResponse is null, the safe call skips this assignment, but submitWifiMode
            // still runs.
            wifiModeResponse?.powerLevel = WifiConfigUtils.getPowerPercent(
                WifiModePowerLevel.STANDARD,
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea
            ).toString()
            WifiModeActivityV1.submitWifiMode(this)
        }
    }
}
