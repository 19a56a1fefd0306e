/*
 * Applies a topology update to the Mesh screen. A main node in mesh mode hides the mode hint and
 * mirrors its mesh-enable flag into the switch and the state (2 when on, 0 when off). Any other
 * mode shows the hint, unchecks the switch and sets state 0.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class MeshTopologyUpdateCallback(
    private val activity: MeshTopologyActivity
) : Function1<ProductTopologyEntity, Unit> {

    override fun invoke(entity: ProductTopologyEntity) {
        // 根据拓扑信息刷新Mesh开关状态
        if (!activity.mMeshViewEnablingState.enabling) {
            if (entity.main.isMainMeshMode()) {
                activity.mMeshModeTextView.visibility = View.GONE

                if (entity.main.isMeshEnable()) {
                    activity.mMeshSwitchView.isChecked = true
                    activity.setState(2)
                } else {
                    activity.mMeshSwitchView.isChecked = false
                    activity.setState(0)
                }
            } else {
                activity.mMeshModeTextView.visibility = View.VISIBLE

                activity.mMeshSwitchView.isChecked = false
                activity.setState(0)
            }
        }
    }
}
