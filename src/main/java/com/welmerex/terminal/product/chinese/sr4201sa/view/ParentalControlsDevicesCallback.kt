/*
 * Rebuilds the device list of the rule being edited in ParentalControlsRuleActivity from the
 * devices passed in, turning each into a rule device through the view model's applyDevice, and
 * then refreshes the description texts.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

class ParentalControlsDevicesCallback(private val activity: ParentalControlsRuleActivity)
    : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val devices = value as List<ParentalControlsDeviceResponse.Device>
        // A rule with no list gets a new one; clear() makes the result a full replacement rather
        // than an append.
        val devicesToModify = activity.getEditingRule().devices ?: mutableListOf()
        devicesToModify.clear()
        devices.forEach {
            val ruleDevice = ParentalControlsResponse.Device()
            (activity.viewModel.value as ParentalControlsViewModel)
                    .applyDevice(ruleDevice, it)
            devicesToModify.add(ruleDevice)
        }

        // Assigning back is what attaches a freshly created list to the rule.
        activity.getEditingRule().devices = devicesToModify
        activity.updateDescTexts()
    }

}
