/*
 * Restores factory settings through the activity's view model when invoked, using the activity's
 * disposables, a no-op first callback and a ChildRouterDeleteCallback for the activity.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

class RestoreFactorySettingsAction(private val activity: ProductDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.setProductRestoreFactorySettings(
            activity.disposables,
            {}, ChildRouterDeleteCallback(activity)
        )
    }
}
