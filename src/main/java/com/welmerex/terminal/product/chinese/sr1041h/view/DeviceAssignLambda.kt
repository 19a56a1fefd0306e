/*
 * Function object that casts its argument to GreenNetDevice and stores it as the activity's
 * device, returning Unit; null or another type throws.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice

class DeviceAssignLambda(
    private val activity: ChildProtectionRulerActivity
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        p1 as GreenNetDevice
        activity.device = p1
        return Unit
    }
}
