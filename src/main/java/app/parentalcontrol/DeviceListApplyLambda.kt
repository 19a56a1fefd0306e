/*
 * Writes a picked device list into the rule being edited on ParentalControlsRuleActivity. Each
 * entry is converted by the view model's applyDevice into a rule Device, and then the activity's
 * summary texts are refreshed.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

class DeviceListApplyLambda(private val activity: ParentalControlsRuleActivity) : Function1<Any, Any> {

    override fun invoke(data: Any): Any {
        data as List<ParentalControlsDeviceResponseV2.Device>

        val devices = activity.ruleTemplate.devices ?: ArrayList()
        // The list is cleared in place, so the picked devices replace the old ones instead of
        // adding to them. An empty input leaves the rule with an empty device list.
        devices.clear()
        for (deviceTo in data) {
            val device = ParentalControlsResponseV2.Device()
            activity.viewModelLazy.value.applyDevice(device, deviceTo)
            devices.add(device)
        }
        activity.ruleTemplate.devices = devices
        activity.updateDescTexts()

        return Unit
    }
}
