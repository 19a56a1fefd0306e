/*
 * Loads the view model's Wi-Fi timer bean into wifiTimed and then switches the page to Period.
 * Action 0 and every other code take the same two steps, and wifiTimed is always assigned before
 * switchPage changes.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedFragmentConsumer(val mFragment: WifiTimedFragment, val action: Int) : Consumer<Any>{
    override fun accept(t: Any) {
        when(action) {
            0 -> {
                mFragment.viewModel.wifiTimed.value = mFragment.viewModel.getWifiTimedViewBean()
                mFragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
            }
            else -> {
                mFragment.viewModel.wifiTimed.value = mFragment.viewModel.getWifiTimedViewBean()
                mFragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
            }
        }
    }
}
