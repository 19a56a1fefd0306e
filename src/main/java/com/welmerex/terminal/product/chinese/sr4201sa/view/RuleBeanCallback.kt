/*
 * Applies an edited parental-controls rule that comes back as a ParentalControlsRuleViewBean. When
 * the bean holds a rule, the view model's applyRule gets the activity's editing rule together with
 * that rule, and the description texts are refreshed; a null rule does nothing.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class RuleBeanCallback(private val activity: ParentalControlsRuleActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not a bean, null included, makes this cast throw.
        val ruleEditViewBean: ParentalControlsRuleViewBean = p1 as ParentalControlsRuleViewBean
        if (ruleEditViewBean.rule != null) {
            (activity.viewModel.value as ParentalControlsViewModel).applyRule(activity.getEditingRule(), ruleEditViewBean.rule!!)
            activity.updateDescTexts()
        }
    }
}
