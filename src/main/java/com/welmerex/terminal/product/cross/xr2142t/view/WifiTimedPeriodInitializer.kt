/*
 * Fills the period screen from a loaded timer entry: it stores the entry on the fragment, redraws
 * the views, then sets the start and end hour and minute wheels from its times.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class WifiTimedPeriodInitializer(val fragment: WifiTimedPeriodFragment) : (WifiTimerResponse.WifiTimed)->Unit{
    override fun invoke(wifiTimed: WifiTimerResponse.WifiTimed) {
        fragment.mWifiTimedViewBean = wifiTimed
        fragment.refreshViews()
        // A null start or end time throws here, after the bean has already been stored and the
        // views redrawn.
        val start = wifiTimed.startTime!!
        fragment.viewModel.setTimeWheelViewValue(start,fragment.startHours,fragment.startMinutes,fragment.mStartHourView,fragment.mStartMinuteView)
        val end = wifiTimed.endTime!!
        fragment.viewModel.setTimeWheelViewValue(end,fragment.endHours,fragment.endMinutes,fragment.mEndHourView,fragment.mEndMinuteView)
    }
}
