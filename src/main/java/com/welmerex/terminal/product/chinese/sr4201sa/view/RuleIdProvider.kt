package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

/**
 * Returns the id of the currently selected parental controls rule, or an empty string.
 */
object RuleIdProvider : () -> String {
    /**
     * Never null: an empty string when the live data holds no value or no rule is set.
     */
    override fun invoke(): String = ParentalControlsViewModel.ruleLiveData.getValue()?.rule?.id ?: ""
}
