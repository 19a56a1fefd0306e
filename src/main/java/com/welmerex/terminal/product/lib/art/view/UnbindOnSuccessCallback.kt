/*
 * Unbinds the product through the settings view model when the given result succeeds; a failed
 * result does nothing.
 */
package com.welmerex.terminal.product.lib.art.view

class UnbindOnSuccessCallback(private val fragment: DefaultCommonProductSettingsFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val result = p1 as Result<*>
        if (result.isSuccess) {
            this.fragment.viewModel.unbindingProduct()
        }
    }
}
