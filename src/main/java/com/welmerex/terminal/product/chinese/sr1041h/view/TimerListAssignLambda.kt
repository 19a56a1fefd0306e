/*
 * Function object that casts its argument to a MutableList of GreenNetDeviceTimer and assigns it
 * to the activity's timerList, returning Unit. Only the list itself is checked at runtime, not its
 * elements.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse.GreenNetDeviceTimer

class TimerListAssignLambda(
    private val activity: ChildProtectionRulerActivity
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        p1 as MutableList<GreenNetDeviceTimer>
        activity.timerList = p1
        return Unit
    }
}
