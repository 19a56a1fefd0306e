/*
 * Applies through-wall power on the V1 Wi-Fi mode screen as an RxJava Consumer of Unit. It enables
 * only the through-wall item, writes that level's power percent into the response, then submits
 * the mode.
 */
package wifimode.callbacks

import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.bussiness.WifiModePowerLevel
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV1
import io.reactivex.rxjava3.functions.Consumer

internal class ApplyThroughWallPowerV1(private val activity: WifiModeActivityV1) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.apply {
            mItemSleepView.setWifiModeEnable(false)
            mItemStandardView.setWifiModeEnable(false)
            mItemThroughWallView.setWifiModeEnable(true)
            // The percent is looked up for the current device model name and product area, then
            // stored as a string; a null response skips the store.
            wifiModeResponse?.powerLevel = WifiConfigUtils.getPowerPercent(
                WifiModePowerLevel.THROUGH_WALL,
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea
            ).toString()
            WifiModeActivityV1.submitWifiMode(this)
        }
    }
}
