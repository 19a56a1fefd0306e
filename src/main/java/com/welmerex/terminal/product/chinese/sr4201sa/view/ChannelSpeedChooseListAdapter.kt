/*
 * Binds one row per channel for the channel chooser: the row at position 0 shows the auto label,
 * and every other row shows the channel label followed by its value. The row whose position equals
 * checkedIndex gets the checked icon and the others get the normal icon. Position comes from
 * channels.indexOf(item), so channels must hold the same list the adapter displays.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R

@Suppress("DEPRECATION")
class ChannelSpeedChooseListAdapter(layoutResId: Int, list: MutableList<ChannelBean>?) :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(layoutResId, list) {
    var checkedIndex = 0
    var currentValue: String? = null
    lateinit var channels: ArrayList<ChannelBean>

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        if (channels.indexOf(item) ==
            com.welmerex.terminal.product.chinese.sr4201sa.view.ChannelChooseActivity.defaultIndex) {
            holder.setText(
                R.id.server_name,
                CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_advanced_auto)
            )
        } else {
            holder.setText(
                R.id.server_name,
                CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_advanced_channel)
                        + item.channelValue
            )
        }

        val position = channels.indexOf(item)
        if (position == checkedIndex) {

            holder.setImageDrawable(
                R.id.iv_check,
                CommonUtils.currentFragmentActivity().getDrawable(R.drawable.product_lib_item_red_checked_icon)
            )

            // The extra line appears only when the auto row is checked, showing the
            // current-channel label plus currentValue; for example, checkedIndex 0 and
            // currentValue "6" show that label followed by 6.
            if (position ==
                com.welmerex.terminal.product.chinese.sr4201sa.view.ChannelChooseActivity.defaultIndex) {
                holder.setText(
                    R.id.current_name,
                    CommonUtils.getString(
                        R.string.product_router_wifi_advanced_settings_current_channel,
                    ) +
                            currentValue
                )
                holder.setVisible(R.id.current_name, true)
            } else {
                holder.setVisible(R.id.current_name, false)
            }
        } else {
            holder.setImageDrawable(
                R.id.iv_check,
                CommonUtils.currentFragmentActivity().getDrawable(R.drawable.product_lib_item_red_normal_icon)
            )
            // Hidden on every unchecked row, so a recycled view never keeps the line from another
            // row.
            holder.setVisible(R.id.current_name, false)
        }
    }

}
