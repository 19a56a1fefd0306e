/*
 * Binds each child-protection device row: the name cell shows the device's alias, prefixed with a
 * localized marker when the device's MAC matches the phone's own Wi-Fi module MAC, and the icon
 * cell shows the drawable DeviceIconResolver picks for that device.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDeviceListViewBean
import app.firmware.DeviceIconResolver
import app.callbacks2.MacAddressUtils
import product.state.PhoneFormatMacStore

class ChildProtectionDeviceListAdapter(layoutResId: Int, data: MutableList<ChildProtectionDeviceListViewBean>?) :
    BaseQuickAdapter<ChildProtectionDeviceListViewBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChildProtectionDeviceListViewBean) {
        // The MAC is read on every bind rather than cached, so each row is compared against the
        // store's value at the moment it is drawn.
        val phoneMac = PhoneFormatMacStore.phoneWifiModuleMac
        if (MacAddressUtils.macAddressEquals(phoneMac, item.device.mac)) {
            // 本机设备在名称前加上标识
            val yourself = com.bumptech.glide.CommonUtils.getString(R.string.product_router_bracket_yourself)
            holder.setText(R.id.tv_device_name, "${yourself}${item.device.nameAlias}")
        } else {
            holder.setText(R.id.tv_device_name, item.device.nameAlias)
        }
        holder.setImageResource(R.id.iv_device_type, DeviceIconResolver.resolveDeviceIcon(item.device))
    }
}
