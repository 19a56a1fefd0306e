/*
 * Applies a loaded WiFi timer to the fragment: it stores the timer, shows its info, and sets the
 * start and end time wheels from it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.WifiTimerResponse

class WifiTimedLoadHandler(
    val fragment: WifiTimedPeriodFragment
) : Function1<WifiTimerResponse.WifiTimed?, Unit> {

    override fun invoke(wifiTimedViewBean: WifiTimerResponse.WifiTimed?) {
        fragment.apply {
            // A null timer, `startTime` or `endTime` throws `NullPointerException` here.
            mWifiTimedViewBean = wifiTimedViewBean!!
            showWifiTimedInfo()
            // The start time drives the start hour and minute wheels, and the end time drives the
            // end wheels.
            viewModel.setTimeWheelViewValue(
                wifiTimedViewBean.startTime!!,
                hours,
                minutes,
                mStartHourView,
                mStartMinuteView
            )
            viewModel.setTimeWheelViewValue(
                wifiTimedViewBean.endTime!!,
                endHours,
                endMinutes,
                mEndHourView,
                mEndMinuteView
            )
        }
    }
}
