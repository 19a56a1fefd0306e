/*
 * Gets a rule template from the activity's view model through getRuleViewBean; the cast throws if
 * the activity holds some other view model type.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import kotlin.jvm.functions.Function0

class RuleViewBeanProvider(private val activity : ParentalControlsRuleActivity) :
    Function0<ParentalControlsResponse.RuleTemplate> {
    override fun invoke(): ParentalControlsResponse.RuleTemplate {
        val viewModel1 = activity.viewModel as ParentalControlsViewModel
        return viewModel1.getRuleViewBean()
    }
}
