/*
 * Maps a fetched topology onto the mesh screen. The switch is checked and the tree shown only when
 * the main router is in main mesh mode with mesh enabled; otherwise the disabled panel returns.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class MeshTopologyUpdateHandler(
    val activity: MeshTopologyActivity
): Function1<ProductTopologyEntity, Unit> {
    override fun invoke(model: ProductTopologyEntity) {
        // Results are ignored while enabling is in progress, so they cannot cut the progress panel
        // short.
        if (!activity.enablingState.enabling) {
            if (model.main.isMainMeshMode()) {
                activity.meshModeTextView.visibility = View.GONE
                if (model.main.isMeshEnable()) {
                    activity.meshSwitchView.isChecked = true
                    activity.setViewState(2)
                }
                else {
                    activity.meshSwitchView.isChecked = false
                    activity.setViewState(0)
                }
            } else {
                activity.meshModeTextView.visibility = View.VISIBLE
                activity.meshSwitchView.isChecked = false
                activity.setViewState(0)
            }
        }
    }
}
