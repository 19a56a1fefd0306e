/*
 * Both cases, topology refresh (0) and any other result carrying a nullable Boolean, do the same
 * thing: have the view model rebuild the station device list into the fragment's adapter. The
 * casts only check the value's type.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * 刷新站点设备列表的回调
 */
class StationDevicesRefreshCallback(
    private val fragment: ProductDevicesStationDevicesFragment,
    private val case: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (case) {
            //拓扑图刷新的响应处理
            0 -> {
                value as ProductTopologyEntity
                fragment.viewModel.handleStationDevicesData(fragment.devicesAdapter)
            }
            else -> {
                value as Boolean?
                fragment.viewModel.handleStationDevicesData(fragment.devicesAdapter)
            }
        }
    }
}
