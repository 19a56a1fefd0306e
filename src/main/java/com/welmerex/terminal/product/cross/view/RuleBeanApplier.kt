/*
 * Copies a received bean's rule into the activity's currentRule through the view model and
 * refreshes the descriptions; a bean with a null rule is ignored.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import kotlin.jvm.functions.Function1

class RuleBeanApplier(private val activity: ParentalControlsRuleActivity) :
    Function1<ParentalControlsRuleViewBean, Unit> {
    override fun invoke(it: ParentalControlsRuleViewBean): Unit {
        if (it.rule != null)
            activity.apply {
                val viewModel1 = viewModel as ParentalControlsViewModel
                viewModel1.applyRule(currentRule, it.rule)
                refreshDescriptions()
            }
        return Unit
    }
}
