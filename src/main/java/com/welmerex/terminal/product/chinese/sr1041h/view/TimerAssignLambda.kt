/*
 * Function object that casts its argument to GreenNetDeviceTimer and stores it as the activity's
 * timer, returning Unit; null or another type throws.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse.GreenNetDeviceTimer

class TimerAssignLambda(
    private val activity: ChildProtectionRulerActivity
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        p1 as GreenNetDeviceTimer
        activity.timer = p1
        return Unit
    }
}
