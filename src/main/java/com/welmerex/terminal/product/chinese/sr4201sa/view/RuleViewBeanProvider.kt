package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class RuleViewBeanProvider(private val activity: ParentalControlsRuleActivity) : Function0<ParentalControlsRuleViewBean?> {
    /**
     * The cast throws ClassCastException if viewModel.value is not a ParentalControlsViewModel.
     * The return type is narrowed to non-null.
     */
    override fun invoke(): ParentalControlsRuleViewBean {
        return (activity.viewModel.value as ParentalControlsViewModel).ruleViewBean
    }

}
