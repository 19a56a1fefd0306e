/*
 * On a successful Result, removes the child router through the activity's view model and then
 * opens the mesh topology screen; a failed Result does nothing.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.content.Intent

class ChildRouterDeleteCallback(private val activity: ProductDetailActivity) :
    Function1<Result<*>, Unit> {
    override fun invoke(p1: Result<*>) {
        if (p1.isSuccess) {
            // 更新子设备信息，然后跳转回mesh topology页面
            activity.viewModel.deleteChildRouter()

            val intent = Intent(activity, MeshTopologyActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
