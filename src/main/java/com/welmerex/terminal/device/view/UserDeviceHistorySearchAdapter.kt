/*
 * Binds search-history rows of UserDeviceSearchItem, showing the name and the category icon
 * derived from model and area code.
 */
package com.welmerex.terminal.device.view

import app.dialog.RxUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.model.UserDeviceSearchItem
import app.util.ProductAndUpdateHelpers

class UserDeviceHistorySearchAdapter(dataset: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.welmerex_user_device_search_record_recycler_item, dataset) {

    /**
     * The divider rule works like this: with three items at positions 0 to 2, only the item at 2
     * gives 2 + 1 == 3 and loses its divider. If bindingAdapter is null, the comparison is false
     * and the divider stays.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val model = item as UserDeviceSearchItem

        val category = RxUtils.getProductCategory(model.deviceModel, model.areaCode)
        val iconResId = ProductAndUpdateHelpers.productPhoto(category)

        holder.setText(R.id.v_device_name, model.deviceName)
        holder.setImageResource(R.id.iv_device_icon, iconResId)
        // The last row has no divider
        holder.setGone(R.id.v_divider, getItemPosition(item) + 1 == holder.bindingAdapter?.itemCount)
    }
}
