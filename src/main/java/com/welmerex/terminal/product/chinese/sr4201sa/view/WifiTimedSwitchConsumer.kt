/*
 * Handles taps that open the period editing page of the Wi-Fi timer screen. It loads a view bean
 * into the view model and switches the page to Period.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import io.reactivex.rxjava3.functions.Consumer

class WifiTimedSwitchConsumer(private val fragment: WifiTimedRevisionFragment, private val vertigo: Int) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (vertigo) {
            0 -> {
                // Mode 0 is the add path: while isPeriodLimitReached is set, only a toast naming
                // the limit of 3 appears and the page does not change.
                if (fragment.isPeriodLimitReached) {
                    val string = com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_period_count_tips, 3)
                    com.bumptech.glide.CommonUtils.showToast(string)
                }else{
                    // The bean is set before the page switch, so wifiTimed already holds it when
                    // switchPage changes.
                    fragment.viewModel.wifiTimed.value = fragment.viewModel.getWifiTimedViewBean()
                    fragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
                }
            }
            else -> {
                // Any other mode skips the limit check.
                fragment.viewModel.wifiTimed.value = fragment.viewModel.getWifiTimedViewBean()
                fragment.viewModel.switchPage.value = WifiTimedViewPageType.Period
            }
        }
    }
}
