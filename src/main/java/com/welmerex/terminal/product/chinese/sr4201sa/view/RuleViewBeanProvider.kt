/*
 * Supplies the rule being edited by asking the activity's view model for it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class RuleViewBeanProvider(private val activity: ParentalControlsRuleActivity) : Function0<ParentalControlsResponse.RuleTemplate> {
    override fun invoke(): ParentalControlsResponse.RuleTemplate {
        // The activity's viewModel value is cast to ParentalControlsViewModel, and this throws if
        // it holds another type.
        return (activity.viewModel.value as ParentalControlsViewModel).getRuleViewBean()
    }

}
