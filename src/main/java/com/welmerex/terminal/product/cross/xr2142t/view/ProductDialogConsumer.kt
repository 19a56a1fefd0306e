/*
 * Opens a product dialog on each emission. Code 0 opens the reboot dialog with a callback that
 * runs ProductDetailAction(activity, 0), and any other code opens the factory-restore dialog with
 * RestoreFactorySettingsAction.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.functions.Consumer

class ProductDialogConsumer(
    private val activity: ProductDetailActivity,
    consumerCode: Int,
) : Consumer<Unit> {

    private val type = consumerCode

    override fun accept(t: Unit) {
        when (type) {
            0 -> { activity.viewModel.showRebootProductDialog { ProductDetailAction(activity, 0).invoke() } }
            else -> { activity.viewModel.showRestoreProductDialog(RestoreFactorySettingsAction(activity)) }
        }
    }
}
