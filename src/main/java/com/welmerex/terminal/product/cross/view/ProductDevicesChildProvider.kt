/*
 * Binds one connected station row in a grouped device list. convert applies the shared position
 * background, maps the node's entity to a device response, and builds the title from an optional
 * self label plus the alias or MAC. It then picks visibility and text for the access type, join
 * time, speed-limit, blacklist and down-speed views according to the node's station state. The
 * lazy property view model supplies only the product category for uptime and rate formatting. The
 * device-model checks read the static product type and area on AbsProductAbsViewModel instead.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import app.callbacks2.MacAddressUtils
import app.device.TopologyMapper
import app.dialog.TerminalUtils
import app.dialog.RxUtils
import app.firmware.DeviceIconResolver
import app.firmware.NetworkRateFormatter
import app.util.AppSupportUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ProductDevicesDeviceNode
import com.welmerex.terminal.product.cross.model.ProductDevicesNodeType
import com.welmerex.terminal.product.lib.art.model.StationState
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import product.state.PhoneFormatMacStore

class ProductDevicesChildProvider : BaseNodeProvider2() {
    /**
     * Created on first use and kept for the provider's lifetime. Only the ONLINE branch and the
     * BLACKLIST branch with netState "1" call it, so binding OFFLINE rows never creates it.
     */
    private val viewModelLazy = lazy<BaseProductPropertyViewModel> { BaseProductPropertyViewModel() }

    /**
     * The multi-provider adapter matches nodes to this provider by this value. It is the ordinal
     * of Child, so reordering ProductDevicesNodeType changes it.
     */
    override val itemViewType: Int
        get() = ProductDevicesNodeType.Child.ordinal
    override val layoutId: Int
        get() = R.layout.cross_product_devices_stations_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // applyPositionBackground casts the same item to IProductDevicesNode, so
        // ProductDevicesDeviceNode must implement that interface too.
        val node = item as ProductDevicesDeviceNode
        applyPositionBackground(helper, node)
        val device = TopologyMapper.toDeviceResponse(node.entity)
        val mac = device.mac
        // A row counts as the phone itself when its MAC matches the stored phone Wi-Fi module MAC.
        // The value from AppSupportUtils.getMacAddress, held in currentSSID, is compared only when
        // that first match fails.
        var isStaDevice = MacAddressUtils.macAddressEquals(PhoneFormatMacStore.phoneWifiModuleMac, mac)
        if (
            !isStaDevice
        ) {
            val currentSSID = AppSupportUtils.getMacAddress()
            isStaDevice = MacAddressUtils.macAddressEquals(currentSSID, mac)
        }

        // The self label is prepended to the name with no separator. For any other device the
        // prefix is empty, so the title is just the name.
        val tips = when {
            isStaDevice -> {
                com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_router_devices_yourself)
            }

            else -> {
                ""
            }
        }
        // A null or empty alias falls back to the MAC, and if that is null as well, orEmpty below
        // leaves the name part empty. For example, alias "Laptop" on the phone's own row gives the
        // self label followed directly by "Laptop".
        val nameValueOrTips = when {
            device.nameAlias.isNullOrEmpty() -> {
                device.mac
            }

            else -> {
                device.nameAlias
            }
        }
        helper.setText(
            com.welmerex.terminal.product.cross.R.id.tv_device_name,
            tips + nameValueOrTips.orEmpty()
        )
        //设备图标
        helper.setImageResource(
            com.welmerex.terminal.product.cross.R.id.iv_device_type,
            DeviceIconResolver.resolveRouterDeviceIcon(
                node.entity.deviceType,
                node.entity.accessType,
                node.entity.os
            )
        )
        // Each of the three branches, including both BLACKLIST paths, sets the gone state of all
        // six status views. A recycled holder therefore shows nothing left over from a row in
        // another state.
        when (node.stationState) {
            //离线
            StationState.OFFLINE -> {
                // OFFLINE keeps the join-time view but fills it with the offline label
                // instead of a time. The access type and the down-speed icon and text are always
                // hidden here.
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_access_type,
                    true
                )
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                    false
                )
                helper.setText(
                    com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                    com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_device_state_have_been_offline)
                )
                // Speed limit and blacklist are tested independently here, so an offline row may
                // show both labels together. The product check that hides the speed-limit label
                // for ONLINE rows is not applied on this path.
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_speed_limit,
                    !device.isSpeedLimit //不限速
                )
                // The label shows only when accessEnable is exactly the string "0" or "2"; null or
                // any other value hides it.
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_black_list,
                    !("0" == device.accessEnable || "2" == device.accessEnable)
                )
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.iv_device_down_speed,
                    true
                )
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_down_speed,
                    true
                )
            }

            StationState.ONLINE -> {
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_access_type,
                    false
                )
                helper.setText(
                    com.welmerex.terminal.product.cross.R.id.tv_device_access_type,
                    com.bumptech.glide.CommonUtils.getAccessMethodText(node.entity.accessType)
                )
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                    false
                )
                // The two parts of the returned pair fill the two arguments of
                // product_router_devices_access_time, in order.
                val (timeSecond, timeFormat) = TerminalUtils.formatUptimeWithCategory(
                    device.accessTime,
                    viewModelLazy.value.getProductCategory()
                )
                helper.setText(
                    com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                    com.bumptech.glide.CommonUtils.getString(
                        com.welmerex.terminal.product.cross.R.string.product_router_devices_access_time,
                        timeSecond,
                        timeFormat
                    )
                )
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.iv_device_down_speed,
                    false
                )
                helper.setGone(
                    com.welmerex.terminal.product.cross.R.id.tv_device_down_speed,
                    false
                )
                // When accessEnable is "0" or "2", the row shows the blacklist label, hides the
                // limit label, and skips NetworkRateFormatter with a fixed 0 Kbps. Only otherwise
                // is the rate formatted from down speed, net state, access flag, category, limit
                // flag and down limit.
                val (downSpeed, downSpeedUnit) = if ("0" == device.accessEnable || "2" == device.accessEnable) {
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_black_list,
                        false
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_speed_limit,
                        true
                    )
                    Pair("0", "Kbps")
                } else {
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_black_list,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_speed_limit,
                        !device.isSpeedLimit //不限速
                    )
                    NetworkRateFormatter.formatRate(
                        device.downSpeed,
                        device.netState,
                        device.accessEnable,
                        viewModelLazy.value.getProductCategory(),
                        device.isSpeedLimit,
                        device.downLimit
                    )
                }
                // Value and unit are joined without a space, so Pair("0", "Kbps") shows as
                // "0Kbps".
                helper.setText(
                    com.welmerex.terminal.product.cross.R.id.tv_device_down_speed,
                    "$downSpeed$downSpeedUnit"
                )
                /*
                 * 取消网速显示
                 * */
                val ivDeviceDownSpeed =
                    helper.getViewOrNull<View>(com.welmerex.terminal.product.cross.R.id.iv_device_down_speed)
                // These views are fetched with getViewOrNull, so a layout without them skips the
                // overrides below instead of throwing.
                val tvDeviceDownSpeed =
                    helper.getViewOrNull<View>(com.welmerex.terminal.product.cross.R.id.tv_device_down_speed)
                val tvDeviceSpeedLimit =
                    helper.getViewOrNull<View>(com.welmerex.terminal.product.cross.R.id.tv_device_speed_limit)

                // This runs after the setGone calls above and wins over them. An unsupported type
                // and area hide the limit label even when isSpeedLimit showed it.
                if (
                    !RxUtils.isSpeedLimitSupported(
                        ProductCategory(
                            AbsProductAbsViewModel.productType,
                            AbsProductAbsViewModel.productArea
                        )
                    ) &&
                    tvDeviceSpeedLimit != null
                ) {
                    tvDeviceSpeedLimit.visibility = View.GONE
                }
                // For the four listed router models, the down-speed icon and text are hidden again
                // after being made visible and filled above, so these models never show a rate.
                if (RxUtils.isModelIn(
                        AbsProductAbsViewModel.productType.deviceModelName,
                        ProductType.ROUTER_HG6144F,
                        ProductType.ROUTER_HG6145F,
                        ProductType.ROUTER_HG6145F1,
                        ProductType.ROUTER_HG6145F3
                    )
                ) {
                    arrayOf<View?>(ivDeviceDownSpeed, tvDeviceDownSpeed).forEach {
                        it?.visibility = View.GONE
                    }
                }
            }

            // BLACKLIST with netState "1" shows access type and access time like an online station,
            // but hides speed, limit and blacklist. Any other netState, null included, is shown as
            // offline.
            StationState.BLACKLIST -> {
                if ("1" == device.netState) {
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_access_type,
                        false
                    )
                    helper.setText(
                        com.welmerex.terminal.product.cross.R.id.tv_device_access_type,
                        com.bumptech.glide.CommonUtils.getAccessMethodText(node.entity.accessType)
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                        false
                    )
                    // Uses the same formatter and lazy view model category as the ONLINE branch,
                    // so the join-time text matches an online row.
                    val (timeSecond, timeFormat) = TerminalUtils.formatUptimeWithCategory(
                        device.accessTime,
                        viewModelLazy.value.getProductCategory()
                    )
                    helper.setText(
                        com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                        com.bumptech.glide.CommonUtils.getString(
                            com.welmerex.terminal.product.cross.R.string.product_router_devices_access_time,
                            timeSecond,
                            timeFormat
                        )
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_speed_limit,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_black_list,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.iv_device_down_speed,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_down_speed,
                        true
                    )
                    val (downSpeed, downSpeedUnit) = Pair("0", "Kbps")
                    helper.setText(
                        com.welmerex.terminal.product.cross.R.id.tv_device_down_speed,
                        "$downSpeed$downSpeedUnit"
                    )
                } else {
                    // This path matches OFFLINE except that the speed-limit and blacklist labels
                    // are always hidden instead of being tested against the device.
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_access_type,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                        false
                    )
                    helper.setText(
                        com.welmerex.terminal.product.cross.R.id.tv_device_join_up_time,
                        com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_device_state_have_been_offline)
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_speed_limit,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_black_list,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.iv_device_down_speed,
                        true
                    )
                    helper.setGone(
                        com.welmerex.terminal.product.cross.R.id.tv_device_down_speed,
                        true
                    )
                }
            }
        }
    }
}
