/*
 * Applies through-wall power on the V2 Wi-Fi mode screen as an RxJava Consumer of Unit. It enables
 * only the through-wall item before storing the power percent and submitting.
 */
package wifimode.callbacks

import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.bussiness.WifiModePowerLevel
import com.welmerex.terminal.product.overseas.view.wifimode.WifiModeActivityV2
import io.reactivex.rxjava3.functions.Consumer

internal class ApplyThroughWallPowerV2(private val activity: WifiModeActivityV2) : Consumer<Unit> {

    override fun accept(t: Unit) {
        activity.apply {
            mItemSleepView.setWifiModeEnable(false)
            mItemStandardView.setWifiModeEnable(false)
            mItemThroughWallView.setWifiModeEnable(true)
            // Unlike V1, the percent goes into the activity's own powerLevel string rather than a
            // nullable response object, so the assignment always happens.
            powerLevel = WifiConfigUtils.getPowerPercent(
                WifiModePowerLevel.THROUGH_WALL,
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea
            ).toString()
            WifiModeActivityV2.submitWifiMode(activity)
        }
    }
}
