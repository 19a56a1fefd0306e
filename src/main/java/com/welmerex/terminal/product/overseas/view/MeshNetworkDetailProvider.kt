/*
 * Binds one row of a mesh network detail list from a RouterDeviceNode, filling the name, access
 * type, join time and download speed text. A node with a routerBean is shown from that bean's
 * fields. Only when routerBean is null is deviceBean used, and that path also checks whether the
 * device is the phone running the app. The unit given at construction goes to every
 * SpeedTextFormatter call, and the formatted value and unit are joined with no separator.
 */
package com.welmerex.terminal.product.overseas.view

import app.util.AppSupportUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.overseas.R
import app.dialog.TerminalUtils
import app.callbacks2.MacAddressUtils
import product.state.PhoneFormatMacStore
import app.firmware.SpeedTextFormatter

class MeshNetworkDetailProvider(private val unit: String) : BaseNodeProvider() {
    private val productViewModel = BaseProductPropertyViewModel()

    /**
     * The node adapter picks a provider by this view type, so it must differ from that of every
     * other provider registered on the same adapter.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.overseas_router_mesh_network_detail_recycler_item

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        // Throws ClassCastException if any other node type is routed to this provider.
        val node = item as RouterDeviceNode
        node.routerBean?.apply {
            holder.setText(
                R.id.tv_device_name,
                rootRouterName.takeIf { !it.isNullOrEmpty() } ?: mac
            )
            holder.setGone(R.id.tv_device_access_type, false)
            holder.setText(R.id.tv_device_access_type, accessMethod)
            holder.setText(
                R.id.tv_device_join_up_time,
                TerminalUtils.run { timeRouting.formatSecondsPair().mapToString() }
            )

            val speedValue = SpeedTextFormatter.formatSpeedValue(
                SpeedTextFormatter.getRawDownloadSpeed(unit, downSpeedValue ?: "")
            )

            val speedUnit = SpeedTextFormatter.getRawDownloadUnit(unit, downSpeedValue ?: "")

            holder.setText(R.id.tv_device_down_speed, speedValue + speedUnit)
        } ?: kotlin.run {
            node.deviceBean?.apply {
                val deviceMac = mac ?: ""
                val macLocal = PhoneFormatMacStore.phoneWifiModuleMac
                // A match against either the stored Wi-Fi module MAC or the MAC from
                // AppSupportUtils marks the row as this phone. The second lookup is skipped once
                // the first one matches.
                var self = MacAddressUtils.macAddressEquals(macLocal, deviceMac)
                if (!self) {
                    self = MacAddressUtils.macAddressEquals(AppSupportUtils.getMacAddress(), deviceMac)
                }
                // The self label is put before the name. The name falls back from a non-empty
                // alias to mac, then to an empty string.
                val deviceName = (if (self) com.bumptech.glide.CommonUtils.getString(
                    R.string.product_router_devices_yourself
                ) else "") + (nameAlias.takeIf { !it.isNullOrEmpty() } ?: mac ?: "")
                holder.setText(R.id.tv_device_name, deviceName)
                holder.setGone(R.id.tv_device_access_type, false)
                holder.setText(R.id.tv_device_access_type, accessType)
                val pair = TerminalUtils.formatUptimeWithCategory(
                    joinInTime,
                    productViewModel.getProductCategory()
                )
                holder.setText(
                    R.id.tv_device_join_up_time,
                    com.bumptech.glide.CommonUtils.getString(
                        R.string.product_router_devices_access_time,
                        pair.first,
                        pair.second
                    )
                )
                val speedValue = SpeedTextFormatter.formatSpeedValue(
                    SpeedTextFormatter.convertSpeed(unit, downSpeed ?: "")
                )

                val speedUnit = SpeedTextFormatter.getSpeedUnit(unit, downSpeed ?: "")

                holder.setText(R.id.tv_device_down_speed, speedValue + speedUnit)
            }
        }
    }
}
