/*
 * Binds a mixed list of connected-device rows and section headers into a RecyclerView. The
 * constructor maps item type 1 to the device row layout and type 0 to the header layout, while
 * convert picks what to bind by the item's class. A device row shows its name, access type, how
 * long it has been joined and its download speed. The name is prefixed when the device is the
 * phone's own. A header row shows only its name. Uptime formatting reads the product category from
 * one lazily built view model that all rows share.
 */
package com.welmerex.terminal.product.overseas.view.detail

import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import com.welmerex.terminal.product.overseas.R
import app.dialog.TerminalUtils
import app.firmware.SpeedTextFormatter
import app.router.detail.RouterSubDeviceItem
import app.router.detail.RouterSubDeviceSection
import product.state.PhoneFormatMacStore
import app.util.AppSupportUtils

class RouterSubDeviceListAdapter(list: ArrayList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    /**
     * Each entity's itemType must be 1 or 0 so that one of these two layouts is used for it.
     */
    init {
        addItemType(
            1, R.layout.overseas_main_router_detail_subdevice_recycler_item
        )
        addItemType(
            0, R.layout.overseas_main_router_detail_subdevice_recycler_section_item
        )
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is RouterSubDeviceItem -> {
                item.deviceBean.apply {
                    // Stays empty for every other device, so only the phone's own row gets the
                    // prefix.
                    var deviceName = ""
                    // Mark the device this phone itself is connected as
                    if (MacAddressUtils.macAddressEquals(PhoneFormatMacStore.phoneWifiModuleMac, this.mac) ||
                        MacAddressUtils.macAddressEquals(AppSupportUtils.getMacAddress(), this.mac)) {
                        deviceName = CommonUtils.getString(
                            R.string.product_router_devices_yourself
                        )
                    }
                    // Falls back to the MAC when there is no alias. If both are empty, only the
                    // prefix is shown, and that prefix may itself be empty.
                    val displayName = if (nameAlias.isNullOrEmpty())
                        this@apply.mac else nameAlias
                    holder.setText(
                        R.id.overseas_router_detail_subdevice_name,
                        deviceName + (
                                if (displayName.isNullOrEmpty())
                                    "" else displayName)
                    )
                    // The view is made visible on every bind, whatever state a reused holder was
                    // left in.
                    holder.setGone(R.id.overseas_router_detail_subdevice_access_type, false)
                    holder.setText(R.id.overseas_router_detail_subdevice_access_type, accessType)
                    // joinInTime is split into a number and a unit, which fill the two
                    // placeholders of the access-time string.
                    val (uptimeValue, uptimeUnit) = TerminalUtils.formatUptimeWithCategory(
                            joinInTime, productViewModel.value.getProductCategory()
                        )
                    val downLoadSpeedStrBmpFont = CommonUtils.getString(
                        R.string.product_router_devices_access_time,
                        uptimeValue,
                        uptimeUnit
                    )
                    holder.setText(
                        R.id.overseas_router_detail_subdevice_join_up_time,
                        downLoadSpeedStrBmpFont
                    )

                    // downSpeed must be non-null here. The number and its unit are both derived
                    // from the same model name and raw speed, so they always agree. They are
                    // joined with no space between them.
                    val downLoadSpeedStr = SpeedTextFormatter.formatSpeedValue(
                        SpeedTextFormatter.convertSpeed(
                            AbsProductAbsViewModel.productType.deviceModelName,
                            downSpeed!!
                        )
                    )
                    val downLoadSpeedStrSpeedUnit = SpeedTextFormatter.getSpeedUnit(
                        AbsProductAbsViewModel.productType.deviceModelName,
                        downSpeed!!
                    )
                    val sb = StringBuilder()
                    sb.append(downLoadSpeedStr)
                    sb.append(downLoadSpeedStrSpeedUnit)
                    sb.toString().apply {
                        holder.setText(
                            R.id.overseas_router_detail_subdevice_down_speed, this
                        )
                    }

                }
            }

            is RouterSubDeviceSection -> {
                holder.setText(
                    R.id.overseas_main_router_detail_section_name, item.name
                )
            }
        }
    }

    /**
     * Created on the first bind rather than at construction, then reused for every later row.
     */
    val productViewModel = lazy { BaseProductPropertyViewModel() }
}
