/*
 * Binds device-management rows of UserDeviceFavoriteItem. The icon comes from the category worked
 * out from model and area code. The name is dimmed when the device is offline, and the favorite
 * icon is gone for items not marked favorite.
 */
package com.welmerex.terminal.device.view

import app.dialog.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import app.util.ProductAndUpdateHelpers

class UserDeviceFavoriteAdapter(dataset: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.welmerex_user_device_management_recycler_item,
    dataset) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a UserDeviceFavoriteItem; the cast throws on anything else.
        val model = item as UserDeviceFavoriteItem

        val category = RxUtils.getProductCategory(model.deviceModel, model.areaCode)
        val iconId = ProductAndUpdateHelpers.productPhoto(category)

        holder.setText(R.id.v_device_name, model.deviceName)
        holder.setImageResource(R.id.iv_device_icon, iconId)

        val colorId = if (model.onlineState) R.color.app_txt_color_FF_FFFFFF else R.color.app_txt_color_30_FFFFFF
        holder.setGone(R.id.iv_favorite_icon, !model.favorite)
        holder.setTextColorRes(R.id.v_device_name, colorId)
    }
}
