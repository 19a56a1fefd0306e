/*
 * Supplies the rule held in the view model's shared rule LiveData, or a new empty RuleTemplate
 * when none is loaded.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2

object DefaultRuleTemplateLambda : Function0<Any> {
    override fun invoke(): Any {
        val rule = ParentalControlsViewModel.ruleLiveData.value?.rule ?: ParentalControlsResponseV2.RuleTemplate()
        return rule
    }
}
