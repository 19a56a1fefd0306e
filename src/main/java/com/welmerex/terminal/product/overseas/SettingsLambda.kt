/*
 * Callback for the overseas settings fragment. Any id other than 0 requests the product name, with
 * an id-0 instance as the callback, and then refreshes the upgrade state. Id 0 receives that
 * Result and shows the name.
 */
package com.welmerex.terminal.product.overseas

class SettingsLambda(private val fragment: OverseasProductSettingsFragment, private val actionId: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (this.actionId) {
            0 -> {
                val result = argument as Result<*>
                if (result.isSuccess) {
                    val view = fragment.mProductNameView
                    // On failure the title stays as it was, and a null name on success is shown as
                    // empty text.
                    val productName = result.getOrNull() as String?
                    view.setTitleDetail(productName ?: "")
                }
            }
            else -> {
                this.fragment.viewModel.getProductName(SettingsLambda(this.fragment, 0))
                this.fragment.refreshUpgradeState()
            }
        }
    }
}
