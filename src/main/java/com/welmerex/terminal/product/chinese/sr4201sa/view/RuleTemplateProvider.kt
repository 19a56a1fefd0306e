/*
 * Supplies the rule template held in the view model's rule LiveData. When there is no value or no
 * rule, it returns a newly built RuleTemplate.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse

object RuleTemplateProvider: Function0<ParentalControlsResponse.RuleTemplate>{
    override fun invoke(): ParentalControlsResponse.RuleTemplate {
        return ParentalControlsViewModel.ruleLiveData.value?.rule ?: ParentalControlsResponse.RuleTemplate()
    }
}
