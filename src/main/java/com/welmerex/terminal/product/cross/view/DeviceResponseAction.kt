/*
 * Stores the selected devices in the shared ruleDeviceResponseLiveData, then finishes the
 * ParentalControlsRuleDeviceActivity, so the value is already set when the activity closes.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import kotlin.jvm.functions.Function0

class DeviceResponseAction(private val devices: ArrayList<com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse.Device>,private val activity: ParentalControlsRuleDeviceActivity) :
    Function0<Unit> {
    override fun invoke(): Unit {
        ParentalControlsViewModel.ruleDeviceResponseLiveData.value = devices
        activity.finish()
        return Unit
    }
}
