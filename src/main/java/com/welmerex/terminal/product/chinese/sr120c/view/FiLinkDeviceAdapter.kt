/*
 * Binds a two-type recycler list: section rows show a count description, and device rows show a
 * name, an icon and status details. The constructor links each item type to its row layout.
 * convert then branches on itemType and casts the item to the matching bean. Device rows first map
 * the bean's entity through TopologyMapper, and that mapped response's netState and accessEnable
 * decide which speed, access-type, speed-limit and uptime views are visible. A single lazily
 * created product view model supplies the product category used for rate and uptime formatting.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkDeviceViewBean
import com.welmerex.terminal.product.chinese.sr120c.model.FiLinkDevicesSection
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import app.dialog.TerminalUtils
import app.firmware.DeviceIconResolver
import app.firmware.NetworkRateFormatter
import app.common.util.AppUtils
import app.device.TopologyMapper

class FiLinkDeviceAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each itemType must be registered with a layout before rows are bound. Types 0 and 1 map to
     * the section and device layouts, and the caller's list becomes the adapter's data.
     */
    constructor(data: ArrayList<MultiItemEntity>) : super(data) {
        addItemType(TYPE_SECTION, R.layout.sr120c_fi_link_device_section_recycler_item)
        addItemType(TYPE_DEVICE, R.layout.sr120c_fi_link_device_recycler_item)
    }

    /**
     * Created on the first getProductCategory call and then shared by every device row this
     * adapter binds. Binding section rows never triggers it.
     */
    private val productViewModel: Lazy<BaseProductPropertyViewModel> = lazy {
        PropertyViewModelFactory()
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Only TYPE_SECTION is matched explicitly. Every other itemType falls to the device branch
        // and is cast to FiLinkDeviceViewBean, so an item of any other class there throws
        // ClassCastException.
        when (item.itemType) {
            // 设备数量概览
            TYPE_SECTION -> {
                val sectionBean = item as FiLinkDevicesSection
                holder.setText(R.id.tv_device_count_desc, sectionBean.name)
            }
            // 设备列表
            else -> {
                val itemBean = item as FiLinkDeviceViewBean
                // All fields read below come from this mapped response rather than from the bean's
                // entity directly.
                val entity = TopologyMapper.toDeviceResponse(itemBean.entity)
                var nameAlias = entity.nameAlias
                // The shown name falls back from alias to MAC. If both are null or empty, an empty
                // string is set instead of null.
                if (nameAlias.isNullOrEmpty()) nameAlias = entity.mac
                holder.setText(R.id.tv_device_name, if (nameAlias.isNullOrEmpty()) "" else nameAlias)
                holder.setImageResource(R.id.iv_device_type, DeviceIconResolver.resolveDeviceIcon(entity))
                // Connected
                if ("1" == entity.netState && !AppUtils.isAllowedStatus(entity.accessEnable)) {
                    // This branch runs when the device is online and isAllowedStatus is false: the
                    // speed, access-type and uptime views are shown. setGone(id, false) shows a
                    // view and true hides it, so the speed-limit tag appears only when
                    // isSpeedLimit is true.
                    holder.setGone(R.id.iv_device_down_speed, false)
                    holder.setGone(R.id.tv_device_down_speed, false)
                    holder.setGone(R.id.tv_device_access_type, false)
                    holder.setGone(R.id.tv_device_join_up_time, false)
                    holder.setGone(R.id.tv_device_child_speed_limit, !entity.isSpeedLimit)
                    // formatRate takes the raw speed, state, access flag, product category and
                    // limit values and returns a pair. Speed and unit are then joined with no
                    // separator.
                    val (speed, unit) =
                        NetworkRateFormatter.formatRate(
                            entity.downSpeed,
                            entity.netState,
                            entity.accessEnable,
                            productViewModel.value.getProductCategory(),
                            entity.isSpeedLimit,
                            entity.downLimit,
                        )
                    holder.setText(R.id.tv_device_down_speed, "$speed$unit")
                    holder.setText(
                        R.id.tv_device_access_type,
                        com.bumptech.glide.CommonUtils.getAccessMethodText(entity.accessType),
                    )
                    // Uptime formatting also depends on the product category. The resulting day
                    // and hour pair fills the access-time string resource.
                    val (day, hour) = TerminalUtils.formatUptimeWithCategory(entity.accessTime, productViewModel.value.getProductCategory())
                    holder.setText(
                        R.id.tv_device_join_up_time,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_access_time, day, hour),
                    )
                }
                // Disconnected
                if ("0" == entity.netState && !AppUtils.isAllowedStatus(entity.accessEnable)) {
                    // This branch runs when the device is offline and isAllowedStatus is false:
                    // only the uptime line stays visible.
                    holder.setGone(R.id.iv_device_down_speed, true)
                    holder.setGone(R.id.tv_device_down_speed, true)
                    holder.setGone(R.id.tv_device_access_type, true)
                    holder.setGone(R.id.tv_device_join_up_time, false)
                    holder.setGone(R.id.tv_device_child_speed_limit, true)
                    val (day, hour) = TerminalUtils.formatUptimeWithCategory(entity.accessTime, productViewModel.value.getProductCategory())
                    holder.setText(
                        R.id.tv_device_join_up_time,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_access_time, day, hour),
                    )
                }
                // This check ignores netState. When isAllowedStatus is true, both branches above
                // are skipped, and the row is laid out exactly like an offline one.
                if (AppUtils.isAllowedStatus(entity.accessEnable)) {
                    holder.setGone(R.id.iv_device_down_speed, true)
                    holder.setGone(R.id.tv_device_down_speed, true)
                    holder.setGone(R.id.tv_device_access_type, true)
                    holder.setGone(R.id.tv_device_join_up_time, false)
                    holder.setGone(R.id.tv_device_child_speed_limit, true)
                    val (day, hour) = TerminalUtils.formatUptimeWithCategory(entity.accessTime, productViewModel.value.getProductCategory())
                    holder.setText(
                        R.id.tv_device_join_up_time,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_devices_access_time, day, hour),
                    )
                }
            }
        }
    }

    /**
     * Items in the data list must report these itemType values to pick the layouts registered in
     * the constructor.
     */
    companion object {
        // FiLink 设备
        // 设备数量概览项
        private const val TYPE_SECTION = 0

        // 设备列表项
        private const val TYPE_DEVICE = 1
    }
}
