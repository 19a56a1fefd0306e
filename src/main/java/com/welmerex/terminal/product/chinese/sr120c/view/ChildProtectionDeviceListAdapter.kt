/*
 * Binds one topology device per row, showing its name and an icon picked by DeviceIconResolver.
 * When the row's MAC matches the phone's Wi-Fi module MAC under MacAddressUtils.macAddressEquals,
 * the name is prefixed with a string resource.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.callbacks2.MacAddressUtils
import app.firmware.DeviceIconResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDeviceListBean
import product.state.PhoneFormatMacStore

class ChildProtectionDeviceListAdapter(layoutId: Int, data: MutableList<RouterChildProtectionDeviceListBean>) : BaseQuickAdapter<RouterChildProtectionDeviceListBean, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: RouterChildProtectionDeviceListBean) {
        if (MacAddressUtils.macAddressEquals(PhoneFormatMacStore.phoneWifiModuleMac, item.deviceInfo.mac)) {
            // String concatenation writes a null nameAlias as the text null after the prefix.
            val modifyName = com.bumptech.glide.CommonUtils.getString(R.string.product_router_bracket_yourself) + item.deviceInfo.nameAlias
            holder.setText(R.id.tv_device_name, modifyName)
        } else {
            holder.setText(R.id.tv_device_name, item.deviceInfo.nameAlias)
        }
        holder.setImageResource(
            R.id.iv_device_type,
            DeviceIconResolver.resolveDeviceIcon(item.deviceInfo)
        )
    }

}
