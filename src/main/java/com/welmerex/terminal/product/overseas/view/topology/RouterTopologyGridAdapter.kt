/*
 * Fills one grid cell of the topology pager, for either a client device or a child router, with a
 * main icon, a small access-type badge and a display name. Each part tests item.isDevice again, so
 * all three parts of a cell follow the same branch. Device cells read item.device, and router
 * cells read item.childRouter.
 */
package com.welmerex.terminal.product.overseas.view.topology

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.overseas.R
import app.firmware.DeviceIconResolver
import app.callbacks2.MacAddressUtils
import app.router.util.RouterDisplay
import product.state.PhoneFormatMacStore
import topology.TopologyListItem
import app.util.AppSupportUtils

class RouterTopologyGridAdapter(layoutResId: Int, data: MutableList<TopologyListItem>?) :
    BaseQuickAdapter<TopologyListItem, BaseViewHolder>(layoutResId, data) {

    /**
     * A device item reads only item.device, and any other item reads only item.childRouter.
     */
    override fun convert(holder: BaseViewHolder, item: TopologyListItem) {
        if (item.isDevice) {
            holder.setImageResource(R.id.iv_icon, DeviceIconResolver.resolveTopologyDeviceIcon(item.device?.deviceType,item.device?.accessType, item.device?.os))
        } else {
            holder.setImageResource(
                R.id.iv_icon, RouterDisplay.getTopologyIconRes(
                    context,
                    item.childRouter?.deviceType,
                    AbsProductAbsViewModel.getProductType().deviceModelName
                )
            )
        }

        // Devices map access type "1", "2" and "4" to the cable, 2.4G and 5G badges, and show an
        // empty drawable for anything else. Child routers use "3" for 5G and fall back to the
        // cable badge.
        if (item.isDevice) {
            holder.setImageResource(
                R.id.icon_right_bottom,
                when (item.device?.accessType) {
                    "1" -> R.drawable.overseas_topology_cable_icon
                    "2" -> R.drawable.overseas_topology_wifi_24g_icon
                    "4" -> R.drawable.overseas_topology_wifi_5g_icon
                    else -> R.drawable.empty
                }
            )
        } else {
            holder.setImageResource(R.id.icon_right_bottom,
                when (item.childRouter?.childRouterAccessType) {
                    "1" -> R.drawable.overseas_topology_cable_icon
                    "2" ->R.drawable.overseas_topology_wifi_24g_icon
                    "3" -> R.drawable.overseas_topology_wifi_5g_icon
                    else -> R.drawable.overseas_topology_cable_icon
                }
            )
        }

        val deviceNameStr = if (item.isDevice) {
            //主设备 添加名称
            val device = item.device!!
            // The name is chosen in this order: the alias if it is not empty, else the MAC, else
            // the MAC suffix when both are empty.
            var deviceName = if (device.nameAlias.isNullOrEmpty() == false) device.nameAlias else device.mac
            if (deviceName.isNullOrEmpty()) {
                deviceName = MacAddressUtils.getMacSuffix(device.mac)
            }
            // A device whose MAC matches the phone's Wi-Fi module MAC or the MAC from
            // AppSupportUtils gets a prefix. For example, its label becomes the "yourself" string
            // followed by its alias.
            if (MacAddressUtils.macAddressEquals(
                    PhoneFormatMacStore.phoneWifiModuleMac,
                    device.mac
                )
                || MacAddressUtils.macAddressEquals(
                    AppSupportUtils.getMacAddress(),
                    device.mac
                )
            ) {
                deviceName = CommonUtils.getString(R.string.product_router_devices_yourself) + deviceName
            }
            deviceName
        } else {
            //子路由器 添加名称
            var deviceName = item.childRouter?.name
            // A child router without a name shows the suffix of its MAC instead.
            if (deviceName.isNullOrEmpty()) {
                deviceName = MacAddressUtils.getMacSuffix(item.childRouter?.mac)
            }
            deviceName
        }

        holder.setText(R.id.tv_name, deviceNameStr)

    }

}
