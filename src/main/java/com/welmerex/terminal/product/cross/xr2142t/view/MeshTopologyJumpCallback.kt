/*
 * On a successful Result, calls deleteChildRouter on the activity's view model and opens the mesh
 * topology screen; a failed Result is ignored.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.content.Intent

class MeshTopologyJumpCallback(private val activity: ProductDetailActivity) :
    Function1<Result<*>, Unit> {
    override fun invoke(p1: Result<*>) {
        if (p1.isSuccess) {
            activity.viewModel.deleteChildRouter()

            val intent = Intent(activity, MeshTopologyActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
