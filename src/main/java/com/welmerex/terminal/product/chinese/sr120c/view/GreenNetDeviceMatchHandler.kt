/*
 * Builds the child-protection list from a posted GreenNetDevice list by pairing each entry with a
 * topology device that has the same MAC. It then carries checked flags over from the adapter's
 * current items and replaces the adapter data, or shows the empty state when either list is empty
 * or nothing pairs.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import app.device.TopologyMapper

internal class GreenNetDeviceMatchHandler(
    private val activity: ChildProtectionActivity,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val devices = (result as List<GreenNetDeviceResponse.GreenNetDevice>?) ?: ArrayList()
        if (devices.isEmpty()) {
            activity.updateEmptyState(true)
        } else {
            val deviceList = activity.mViewModel.getAllDevices()
            if (deviceList.isEmpty()) {
                activity.updateEmptyState(true)
            } else {
                val dataList = ArrayList<RouterChildProtectionBean>()
                for (greenDevice in devices) {
                    val evt = greenDevice
                    for (dev in deviceList) {
                        val topElem = dev
                        // Every matching topology device adds a bean, so a MAC present twice in
                        // deviceList yields two rows, while green devices with no match are
                        // dropped.
                        if (app.callbacks2.MacAddressUtils.macAddressEquals(evt.mac, dev.mac)) {
                            // Name order is the topology alias, then the device's own name, then
                            // an empty string; the chosen name is written back into the
                            // GreenNetDevice itself.
                            var alias = TopologyMapper.toDeviceResponse(topElem).nameAlias
                            if (alias == null || alias.isEmpty()) {
                                alias = evt.name
                            }
                            if (alias == null || alias.isEmpty()) {
                                alias = ""
                            }
                            evt.name = alias
                            dataList.add(
                                RouterChildProtectionBean(
                                    TopologyMapper.toDeviceResponse(topElem),
                                    evt
                                )
                            )
                        }
                    }
                }
                // keep the checked state of items already shown
                for (old in activity.mAdapter.data) {
                    val e = old
                    // For each old item only the first new row with the same MAC inherits its
                    // flag; new rows with no old match keep their default state.
                    for (new in dataList) {
                        if (app.callbacks2.MacAddressUtils.macAddressEquals(e.deviceInfo.mac, new.deviceInfo.mac)) {
                            new.isChecked = e.isChecked
                            break
                        }
                    }
                }
                if (!dataList.isEmpty()) {
                    activity.updateEmptyState(false)
                    activity.mAdapter.replaceData(dataList)
                } else {
                    activity.updateEmptyState(true)
                }
            }
        }
    }
}
