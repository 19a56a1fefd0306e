/*
 * Binds each ChannelBean row of the channel picker. Row 0 shows the auto label and other rows show
 * the channel label followed by channelValue. The row whose index equals selectedIndex gets the
 * checked icon.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R

class ChannelSpeedChooseListAdapter (layoutResId: Int, data: MutableList<ChannelBean>?): BaseQuickAdapter<ChannelBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Must be assigned before the first bind. convert finds each item's position here with
     * indexOf, so items that are equal all get the first matching index.
     */
    lateinit var channelList: ArrayList<ChannelBean>
    var selectedIndex: Int = 0

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        if (channelList.indexOf(item) == 0) {
            holder.setText(R.id.server_name, CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_auto))
        } else {
            holder.setText(R.id.server_name, CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_channel) + item.channelValue)
        }
        holder.apply {
            if (channelList.indexOf(item) == selectedIndex) {
                setImageDrawable(R.id.iv_check, CommonUtils.currentFragmentActivity().getDrawable(R.drawable.overseas_item_red_checked_icon))
            } else {
                setImageDrawable(R.id.iv_check, CommonUtils.currentFragmentActivity().getDrawable(R.drawable.overseas_item_red_normal_icon))
            }
        }
    }
}
