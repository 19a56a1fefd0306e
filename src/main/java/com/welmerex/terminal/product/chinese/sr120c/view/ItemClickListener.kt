/*
 * LiveData observer for the child-protection detail screen. Its mode, fixed at construction,
 * decides where a changed list goes: mode 0 stores it as the activity's timers field, and any
 * other mode passes it to showTimers.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import androidx.lifecycle.Observer
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse

class ItemClickListener(
    private val activity: ChildProtectionDetailActivity,
    private val mode: Int
) : Observer<List<*>> {

    override fun onChanged(timers: List<*>) {
        when (this.mode) {
            0 -> {
                activity.run {
                    this.timers = timers as List<GreenNetDeviceResponse.GreenNetDevice>
                }
            }
            else -> {
                activity.showTimers(timers as List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>)
            }
        }
    }
}
