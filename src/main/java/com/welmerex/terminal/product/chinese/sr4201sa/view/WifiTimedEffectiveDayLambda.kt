/*
 * Writes a new effective day into the view model's `wifiTimed` value, then sets that value again
 * so its observers are notified.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class WifiTimedEffectiveDayLambda(val fragment: WifiTimedPeriodRevisionFragment) :
    (String) -> Unit {

    override fun invoke(p1: String) {
        val time = fragment.viewModel.wifiTimed.value
        time?.effectiveDay = p1
        fragment.viewModel.wifiTimed.value = time
    }
}
