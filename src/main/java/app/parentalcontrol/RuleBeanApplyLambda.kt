/*
 * Merges a rule returned from the rule editor into the activity's rule template through the view
 * model, then refreshes the description texts. A bean whose rule is null changes nothing.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity

class RuleBeanApplyLambda(private val activity: ParentalControlsRuleActivity) : Function1<Any, Any> {
    override fun invoke(ruleBean: Any): Any {
        ruleBean as ParentalControlsRuleViewBean

        if (ruleBean.rule != null) {
            activity.viewModelLazy.value.applyRule(activity.ruleTemplate, ruleBean.rule)
            activity.updateDescTexts()
        }
        return Unit
    }
}
