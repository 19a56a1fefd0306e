/*
 * Both click types do the same thing: they push a fresh timed-Wi-Fi bean from the view model into
 * its wifiTimed value and then switch to the Period page, so that page opens with the current
 * data.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedPeriodConsumer(val fragment: WifiTimedFragment, val type: Int) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when(type){
            0->{
                fragment.viewModel.wifiTimed.value = fragment.viewModel.getWifiTimedViewBean()
                fragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
            }
            else->{
                fragment.viewModel.wifiTimed.value = fragment.viewModel.getWifiTimedViewBean()
                fragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
            }
        }
    }
}
