/*
 * Keeps the latest received device list as activity.timerList, which the notify toggle later uses
 * to build the list it saves.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse

class TimerListCallback(
    private val activity: ChildProtectionDetailActivity
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        t as MutableList<GreenNetDeviceResponse.GreenNetDevice>

        activity.timerList = t
    }
}
