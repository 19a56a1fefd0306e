/*
 * Binds the child-protection detail list, which holds one section header item and timer rows. Rows
 * are bound by the item's class, not by its type key. The device's temporary-network flag decides
 * the state: when it is on, every timer row is greyed, cannot be swiped, and has its content and
 * switch disabled. When it is off, rows are enabled and the text colour follows each timer's own
 * enable flag. Row content clicks go through RowClickListener with code 18, bound to this adapter
 * and holder.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailBean
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailSectionBean
import com.welmerex.terminal.widget.widget.SwitchView
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import app.router.util.RouterDisplay

class ChildProtectionDetailAdapter(data: MutableList<MultiItemEntity>?
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Type key 0 maps to the header layout and 1 to the timer row layout. Each item's type must
     * match one of these keys.
     */
    init {
        addItemType(0,
            R.layout.overseas_child_protection_detail_section_recycler_item)
        addItemType(1,
            R.layout.overseas_child_protection_detail_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Items that are neither bean class leave the recycled holder as it was.
        when (item) {
            is RouterChildProtectionDetailSectionBean -> {
                holder.setText(R.id.tv_desc, item.name)
                // The header text uses the _30_ colour while temporary network is on and the _60_
                // colour otherwise.
                when (item.greenNetDevice.isTempNetworkEnable()) {
                    true -> {
                        holder.setTextColor(
                            R.id.tv_desc,
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                        )
                    }
                    false -> {
                        holder.setTextColor(
                            R.id.tv_desc,
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF)
                        )
                    }
                }
            }
            is RouterChildProtectionDetailBean -> {
                // Both branches set every enabled flag, the swipe flag and both text colours.
                // Holders are recycled, so a row reused from the other state would otherwise keep
                // its old settings.
                when (item.greenNetDevice.isTempNetworkEnable()) {
                    true -> {
                        holder.getView<View>(R.id.easy_swipe_menu_layout_child_protection_detail)
                            .isEnabled = false
                        holder.getView<EasySwipeMenuLayout>(R.id.easy_swipe_menu_layout_child_protection_detail).setCanLeftSwipe(
                            false
                        )
                        holder.getView<View>(R.id.child_protection_detail_content).isEnabled =
                            false
                        holder.getView<SwitchView>(R.id.switch_view_item_switch).isEnabled = false
                        holder.setTextColor(
                            R.id.tv_timer_time,
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                        )
                        holder.setTextColor(
                            R.id.tv_timer_repeat_times_desc,
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                        )
                    }
                    false -> {
                        holder.getView<View>(R.id.easy_swipe_menu_layout_child_protection_detail)
                            .isEnabled = true
                        holder.getView<EasySwipeMenuLayout>(R.id.easy_swipe_menu_layout_child_protection_detail).setCanLeftSwipe(
                            true
                        )
                        holder.getView<View>(R.id.child_protection_detail_content).isEnabled = true
                        holder.getView<SwitchView>(R.id.switch_view_item_switch).isEnabled = true
                        // An enabled timer shows its time in the _FF_ colour and its repeat text
                        // in _60_. A disabled timer shows both in _30_.
                        when (item.greenNetDeviceTimer.isEnable()) {
                            true -> {
                                holder.setTextColor(
                                    R.id.tv_timer_time,
                                    com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                                )
                                holder.setTextColor(
                                    R.id.tv_timer_repeat_times_desc,
                                    com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF)
                                )
                            }
                            false -> {
                                holder.setTextColor(
                                    R.id.tv_timer_time,
                                    com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                                )
                                holder.setTextColor(
                                    R.id.tv_timer_repeat_times_desc,
                                    com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                                )
                            }
                        }
                    }
                }
                // The listener is set again on every bind so that it refers to the holder being
                // bound.
                holder.getView<View>(R.id.child_protection_detail_content)
                    .setOnClickListener(com.chad.library.adapter.base.RowClickListener(18, this, holder))
                // Shows the range as start and end joined by "~", for example "08:00~10:00".
                holder.setText(
                    R.id.tv_timer_time,
                    item.greenNetDeviceTimer.startTime + "~" +
                            item.greenNetDeviceTimer.endTime
                )
                holder.setText(
                    R.id.tv_timer_repeat_times_desc,
                    RouterDisplay.formatTimedOffRuler(item.greenNetDeviceTimer.repeatTimes)
                )
                // The switch is set from the timer's enable flag on every bind, so a recycled row
                // never shows another timer's state.
                holder.getView<SwitchView>(R.id.switch_view_item_switch).isChecked =
                    item.greenNetDeviceTimer.isEnable()
            }
        }
    }
}
