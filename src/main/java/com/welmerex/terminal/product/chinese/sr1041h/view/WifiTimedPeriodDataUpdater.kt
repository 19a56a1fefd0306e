/*
 * Applies a loaded timer to the period page: it stores the timer, refreshes the views, and then
 * sets the start and end wheel pickers from the timer's times.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class WifiTimedPeriodDataUpdater(val fragment: WifiTimedPeriodFragment) : Function1<WifiTimerResponse.WifiTimed, kotlin.Unit> {

	override fun invoke(timed: WifiTimerResponse.WifiTimed) {
		// Store the timer first so refreshViews reads the new value.
		fragment.wifiTimedBean = timed
		fragment.refreshViews()
		// Both times must be non-null here; if either is missing, the !! operator throws a
		// NullPointerException.
		fragment.wifiTimedViewModel().setTimeWheelViewValue(timed.startTime!!, fragment.startHours, fragment.startMinutes, fragment.startHourView, fragment.startMinuteView)
		fragment.wifiTimedViewModel().setTimeWheelViewValue(timed.endTime!!, fragment.endHours, fragment.endMinutes, fragment.endHourView, fragment.endMinuteView)
	}
}
