/*
 * Set as the start-time wheel's onTimedSelected: stores the picked time as startTime, then calls
 * updateViews.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class WifiTimedPeriodStartTimeLambda(
    private val fragment: WifiTimedPeriodRevisionFragment
) : (String) -> Unit {

    override fun invoke(time: String) {
        fragment.mWifiTimedViewBean.startTime = time
        fragment.updateViews()
    }
}
