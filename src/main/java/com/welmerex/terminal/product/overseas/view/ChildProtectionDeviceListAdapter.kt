/*
 * Binds one device per row, showing its alias, MAC and an icon chosen by DeviceIconResolver. When
 * the device's MAC matches the phone's stored Wi-Fi MAC under MacAddressUtils' comparison, the
 * name gets the "yourself" bracket string as a prefix.
 */
package com.welmerex.terminal.product.overseas.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDeviceListBean
import app.firmware.DeviceIconResolver
import app.callbacks2.MacAddressUtils
import product.state.PhoneFormatMacStore

class ChildProtectionDeviceListAdapter(
    layoutResId: Int,
    data: MutableList<RouterChildProtectionDeviceListBean>?
) : BaseQuickAdapter<RouterChildProtectionDeviceListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RouterChildProtectionDeviceListBean) {
        // MACs are compared through MacAddressUtils, not with plain string equality.
        if (MacAddressUtils.macAddressEquals(
                PhoneFormatMacStore.phoneWifiModuleMac,
                item.deviceInfo.mac
            )
        ) {
            holder.setText(
                R.id.tv_device_name,
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_bracket_yourself) +
                        item.deviceInfo.nameAlias
            )
        } else {
            // Both branches set the name because holders are recycled, so a reused row never keeps
            // the prefix.
            holder.setText(R.id.tv_device_name, item.deviceInfo.nameAlias)
        }
        holder.setText(R.id.device_mac, item.deviceInfo.mac)
        holder.setImageResource(R.id.iv_device_type,
            DeviceIconResolver.resolveDeviceIcon(item.deviceInfo))
    }
}
