/*
 * Binds a child router node in the devices list to its row. It first sets the download speed icon
 * and text visibility from the online state and the product model. The state branch then fills the
 * row: online rows get name, icon, formatted speed, access type and up time, while offline rows
 * hide speed and access type and show an offline label. Other states leave the row as it was.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ProductDevicesNodeType
import com.welmerex.terminal.product.cross.model.ProductDevicesRouterNode
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import app.dialog.TerminalUtils.formatSecondsPair
import app.dialog.RxUtils
import app.dialog.TerminalUtils.mapToString
import app.firmware.NetworkRateFormatter

/**
 * 设备列表中子路由节点的提供者
 */
class RouterNodeProvider : BaseNodeProvider2() {

    /**
     * Rows are matched to this provider by the Child ordinal of ProductDevicesNodeType.
     */
    override val itemViewType: Int get() {
        return ProductDevicesNodeType.Child.ordinal
    }

    override val layoutId: Int get() {
        return R.layout.cross_product_devices_routers_recycler_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as ProductDevicesRouterNode
        val speedView = arrayOf(
            helper.getViewOrNull<View>(R.id.iv_router_down_speed),
            helper.getViewOrNull<View>(R.id.tv_router_down_speed)
        )
        // Only online nodes are made visible here; offline rows are hidden further down with
        // setGone.
        if (item.netState == NetState.ONLINE) speedView.forEach { it?.isVisible = true }
        // This runs after the online check, so for these four models the speed views end up hidden
        // even when the router is online.
        if (RxUtils.isModelIn(AbsProductAbsViewModel.productType.deviceModelName,
                ProductType.ROUTER_HG6144F,
                ProductType.ROUTER_HG6145F,
                ProductType.ROUTER_HG6145F1,
                ProductType.ROUTER_HG6145F3
            )
        )
            speedView.forEach { it?.isVisible = false }
        when (item.netState) {
            NetState.ONLINE -> {
                applyPositionBackground(helper, item)
                val entity = item.entity
                // The name falls back to the MAC, and a MAC without colons gets one every two
                // characters counted from the right: "AABBCCDDEEFF" (length 12) gets inserts at
                // 10, 8, 6, 4, 2, giving "AA:BB:CC:DD:EE:FF", while an odd length such as "ABCDE"
                // gives "A:BC:DE". With neither name nor MAC the text is empty.
                helper.setText(
                    R.id.tv_router_name,
                    entity.name ?: // 名称为空时显示MAC
                        entity.mac?.let { mac ->
                            if (mac.contains(":")) mac
                            else StringBuilder(mac).apply {
                                // Working from the right end leftwards keeps each lower index on
                                // its original character, since an insert only shifts text after
                                // it.
                                var countIndex = mac.length - 2
                                while (countIndex > 0) {
                                    insert(countIndex, ":")
                                    countIndex -= 2
                                }
                            }.toString()
                        } ?: "")
                helper.setImageResource(
                    R.id.iv_router_type,
                    R.drawable.device_router_default_simulated
                )
                // The formatter returns speed and unit as a pair, which are joined below with no
                // space between them.
                val (speed, unit) = NetworkRateFormatter.formatDeviceRate(
                    entity.downSpeed,
                    entity.netState,
                    propertyViewModel.getProductCategory()
                )
                helper.setText(
                    R.id.tv_router_down_speed,
                    speed + unit
                )
                // The access type is shown explicitly because a reused row may have been hidden by
                // the offline branch.
                helper.setGone(R.id.tv_router_access_type, false)
                helper.setText(
                    R.id.tv_router_access_type,
                    com.bumptech.glide.CommonUtils.getSimpleAccessMethodText(entity.childRouterAccessType)
                )
                helper.setText(
                    R.id.tv_router_join_up_time,
                    entity.upTime.formatSecondsPair().mapToString()
                )
            }

            NetState.OFFLINE -> {
                applyPositionBackground(helper, item)
                val entity = item.entity
                helper.setText(
                    R.id.tv_router_name,
                    entity.name ?: // 名称为空时显示MAC
                        entity.mac?.let { mac ->
                            if (mac.contains(":")) mac
                            else StringBuilder(mac).apply {
                                var countIndex = mac.length - 2
                                while (countIndex > 0) {
                                    insert(countIndex, ":")
                                    countIndex -= 2
                                }
                            }.toString()
                        } ?: "")
                helper.setImageResource(
                    R.id.iv_router_type,
                    R.drawable.device_router_default_simulated
                )
                // Offline rows hide speed and access type and reuse the up-time view for the
                // offline label instead of a duration.
                helper.setGone(R.id.tv_router_access_type, true)
                helper.setGone(R.id.tv_router_down_speed, true)
                helper.setGone(R.id.iv_router_down_speed, true)
                helper.setGone(R.id.tv_router_join_up_time, false)
                helper.setText(
                    R.id.tv_router_join_up_time,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_device_state_have_been_offline)
                )
            }
            else -> {
                // nothing to do
            }
        }
    }
    /**
     * Created on first use, during the first online bind, and then kept for the life of this
     * provider.
     */
    private val propertyViewModel: BaseProductPropertyViewModel by lazy { BaseProductPropertyViewModel() }

}
