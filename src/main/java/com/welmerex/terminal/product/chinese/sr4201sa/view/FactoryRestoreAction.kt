/*
 * Runs a factory restore through the view model; only on a successful result does it delete the
 * child router and open the mesh topology screen.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent

class FactoryRestoreAction(private val activity: ProductDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.setProductRestoreFactorySettings(activity.disposables) { model ->
            if (model.isSuccess) {
                activity.viewModel.deleteChildRouter()
                activity.startActivity(
                    Intent(
                        activity,
                        MeshTopologyActivity::class.java
                    )
                )
            }
        }
    }
}
