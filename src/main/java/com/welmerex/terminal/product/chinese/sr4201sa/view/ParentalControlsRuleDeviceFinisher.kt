/*
 * Hands the chosen rule devices back through ParentalControlsViewModel's shared
 * ruleDeviceResponseLiveData, then closes ParentalControlsRuleDeviceActivity.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class ParentalControlsRuleDeviceFinisher(
    private val ruleDevices: List<com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse.Device>,
    private val activity: ParentalControlsRuleDeviceActivity
) : Function0<Unit> {
    override fun invoke() {
        // LiveData's value setter must run on the main thread; the value is set before finish so
        // observers get the list as the screen closes.
        ParentalControlsViewModel.ruleDeviceResponseLiveData.value = ruleDevices
        activity.finish()
    }
}
