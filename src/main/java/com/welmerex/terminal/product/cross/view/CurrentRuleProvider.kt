/*
 * Returns the rule template held in the shared ParentalControlsViewModel.ruleLiveData.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import kotlin.jvm.functions.Function0

object CurrentRuleProvider :
    Function0<ParentalControlsResponse.RuleTemplate> {
    override fun invoke(): ParentalControlsResponse.RuleTemplate {
        // With no bean or rule set, each call returns a new RuleTemplate, so changes made to that
        // fallback are not kept in the LiveData.
        return (ParentalControlsViewModel.ruleLiveData.value as ParentalControlsRuleViewBean?)?.rule
                ?: ParentalControlsResponse.RuleTemplate()
    }
}
