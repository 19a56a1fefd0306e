/*
 * Sets the game accelerator switch from the QoS accelerator flag of the main record in each
 * topology entity it receives.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class QosStatusUpdater(private val activity: GameAcceleratorActivity) : (ProductTopologyEntity) -> Unit {
    override fun invoke(topologyInfo: ProductTopologyEntity) {
        activity.qosItemView.setChecked(topologyInfo.main.isQosAccelerator())
    }
}
