/*
 * Set as the end-time wheel's onTimedSelected: stores the picked time as endTime, then calls
 * updateViews.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class WifiTimedPeriodEndTimeLambda(
    private val fragment: WifiTimedPeriodRevisionFragment
) : (String) -> Unit {

    override fun invoke(time: String) {
        fragment.mWifiTimedViewBean.endTime = time
        fragment.updateViews()
    }
}
