/*
 * Reads the bean in the shared ParentalControlsViewModel.ruleLiveData and returns its rule's id,
 * or an empty string when the bean, rule or id is null.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import kotlin.jvm.functions.Function0

object CurrentRuleIdProvider :
    Function0<String> {
    override fun invoke(): String {
        return (ParentalControlsViewModel.ruleLiveData.value as ParentalControlsRuleViewBean?)?.rule?.id?: ""
    }
}
