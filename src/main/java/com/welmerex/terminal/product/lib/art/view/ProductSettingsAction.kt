/*
 * Runs one of four settings operations on the settings fragment's view model, chosen by index:
 * clearing product data (0), unbinding (1), rebooting (2), or restoring factory settings (any
 * other index). Unbinding passes an index 0 action so data gets cleared, and restore passes a
 * success callback that unbinds.
 */
package com.welmerex.terminal.product.lib.art.view

class ProductSettingsAction(
    private val fragment: DefaultCommonProductSettingsFragment,
    private val index: Int
) :
    () -> Unit {

    override fun invoke() {
        when (this.index) {
            0 -> {
                this.fragment.viewModel.clearProductData()
            }

            1 -> {
                this.fragment.viewModel.unbindingProduct(this.fragment.disposables,
                    ProductSettingsAction(this.fragment, 0),
                    ProductSettingsCallback(this.fragment, 1))
            }

            2 -> {
                this.fragment.viewModel.setProductReboot(this.fragment.disposables,
                    RebootEventCallback.instance)
            }

            else -> {
                this.fragment.viewModel.setProductRestoreFactorySettings(
                    this.fragment.disposables,
                    UnbindOnSuccessCallback(fragment),
                    ProductSettingsCallback(this.fragment, 4)
                )
            }
        }
    }
}
