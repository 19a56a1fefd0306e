/*
 * Returns the current rule's id, or an empty string when the rule or its id is missing.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel

object RuleIdSupplier : () -> String {
    override fun invoke(): String {
        return ParentalControlsViewModel.ruleLiveData.value?.rule?.id ?: ""
    }
}
