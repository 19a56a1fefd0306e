/*
 * Callback that, on receiving a topology entity, rebuilds the child-protection device list from
 * the activity's view model and replaces the adapter's contents.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.device.TopologyMapper
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDeviceListViewBean
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * 构建设备列表 Lambda
 */
class DeviceListBuildLambda(
    private val activity: ChildProtectionDeviceListActivity
) : (ProductTopologyEntity) -> Unit {
    /**
     * The entity argument is not read. Every device from getAllDevices is mapped through
     * TopologyMapper and wrapped in a list bean.
     */
    override fun invoke(it: ProductTopologyEntity) {
        val list = mutableListOf<ChildProtectionDeviceListViewBean>()
        val sr1041hConfig = ChildProtectionDeviceListActivity.requestCode

        for (device in activity.viewModel.getAllDevices()) {
            list.add(
                ChildProtectionDeviceListViewBean(
                    TopologyMapper.toDeviceResponse(
                        device
                    )
                )
            )
        }
        activity.adapter.setList(list)
    }
}
