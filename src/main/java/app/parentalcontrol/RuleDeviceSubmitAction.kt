/*
 * Publishes the chosen device list to the shared ruleDeviceResponseLiveData and then closes the
 * device screen.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import kotlin.Pair

/** Publishes the rule-device pairs and closes the activity. */
class RuleDeviceSubmitAction(
    val list: List<com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2.Device>,
    val activity: ParentalControlsRuleDeviceActivity,
) : () -> Unit {
    override fun invoke() {
        // Set before finish() so that the list is already stored when the screen closes; the
        // LiveData belongs to ParentalControlsViewModel, not to this activity.
        ParentalControlsViewModel.ruleDeviceResponseLiveData.value = list
        activity.finish()
    }
}
