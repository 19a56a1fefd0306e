/*
 * Replaces the device list of the rule being edited in a ParentalControlsRuleActivity with a list
 * of response devices, converting each one through the view model, and then refreshes the
 * activity's descriptions.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import kotlin.jvm.functions.Function1

class DeviceListApplier(private val activity: ParentalControlsRuleActivity) :
    Function1<List<ParentalControlsDeviceResponse.Device>, Unit> {
    override fun invoke(it: List<ParentalControlsDeviceResponse.Device>): Unit {
        activity.apply {
            // Reuses the rule's existing list object when there is one, so that list is cleared
            // and refilled; a null list gets a new one.
            val devices = currentRule.devices ?: ArrayList<ParentalControlsResponse.Device>()
            devices.clear()
            it.forEach {
                val ruleDevice = ParentalControlsResponse.Device()
                val viewModel1 = viewModel as ParentalControlsViewModel
                viewModel1.applyDevice(ruleDevice, it)
                devices.add(ruleDevice)
            }
            // Needed for the case where the list was newly created, since the rule would otherwise
            // still hold null.
            currentRule.devices = devices
            refreshDescriptions()
        }
        return Unit
    }
}
