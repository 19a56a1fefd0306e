/*
 * Stores a loaded WiFi timer on the revision fragment and redraws it. A null timer throws
 * `NullPointerException`.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class WifiTimedRevisionHandler(
    val fragment: WifiTimedPeriodRevisionFragment
) : Function1<WifiTimerResponse.WifiTimed?, Unit> {

    override fun invoke(wifiTimedViewBean: WifiTimerResponse.WifiTimed?) {
        fragment.apply {
            mWifiTimedViewBean = wifiTimedViewBean!!
            updateViews()
        }
    }
}
