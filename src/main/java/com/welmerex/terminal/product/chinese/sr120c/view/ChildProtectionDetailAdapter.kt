/*
 * Binds the detail list's two row kinds: a section header with a text, and a timer row with a time
 * range, repeat days and an on/off switch. convert chooses the binding by the item's bean class.
 * Both kinds dim their text when the device's temp network is enabled. In that state a timer row
 * also locks its swipe menu, content area and switch; otherwise it colors its text by whether the
 * timer itself is enabled.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailBean
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailSectionBean
import com.welmerex.terminal.widget.widget.SwitchView
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout

class ChildProtectionDetailAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    // These view types match the item types that the section and timer beans report.
    init {
        addItemType(0, R.layout.sr120c_child_protection_detail_section_recycler_item)
        addItemType(1, R.layout.sr120c_child_protection_detail_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is RouterChildProtectionDetailBean -> {
                // Both branches set all four enable flags and both text colors because view
                // holders are recycled. A holder reused from a locked row would otherwise stay
                // disabled, or keep dim text.
                if (item.greenNetDevice.isTempNetworkEnable()) {
                    holder.getView<View>(R.id.easy_swipe_menu_layout_child_protection_detail).isEnabled = false
                    // Turning off left swipe keeps the swipe menu, and with it the delete button,
                    // from opening on a locked row.
                    holder.getView<EasySwipeMenuLayout>(R.id.easy_swipe_menu_layout_child_protection_detail).setCanLeftSwipe(false)
                    holder.getView<View>(R.id.child_protection_detail_content).isEnabled = false
                    holder.getView<SwitchView>(R.id.switch_view_item_switch).isEnabled = false
                    holder.setTextColor(
                        R.id.tv_timer_time,
                        com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                    )
                    holder.setTextColor(
                        R.id.tv_timer_repeat_times_desc,
                        com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                    )
                } else {
                    holder.getView<View>(R.id.easy_swipe_menu_layout_child_protection_detail).isEnabled = true
                    holder.getView<EasySwipeMenuLayout>(R.id.easy_swipe_menu_layout_child_protection_detail).setCanLeftSwipe(true)
                    holder.getView<View>(R.id.child_protection_detail_content).isEnabled = true
                    holder.getView<SwitchView>(R.id.switch_view_item_switch).isEnabled = true
                    // An enabled timer shows its time in app_txt_color_FF_FFFFFF and its days in
                    // app_txt_color_60_FFFFFF. A disabled timer uses app_txt_color_30_FFFFFF for
                    // both, the same color a locked row gets.
                    if (item.greenNetDeviceTimer.isEnable()) {
                        holder.setTextColor(
                            R.id.tv_timer_time,
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FFFFFF)
                        )
                        holder.setTextColor(
                            R.id.tv_timer_repeat_times_desc,
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF)
                        )
                    } else {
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
                // Clicks on the row content go to a RowClickListener built from this adapter and
                // the current holder. This is separate from the item and child click listeners the
                // activity registers.
                holder.getView<View>(R.id.child_protection_detail_content)
                    .setOnClickListener(com.chad.library.adapter.base.RowClickListener(8, this, holder))
                // Start and end are joined with a tilde, so a start of 08:00 and an end of 10:00
                // show as 08:00~10:00.
                holder.setText(
                    R.id.tv_timer_time,
                    item.greenNetDeviceTimer.startTime +
                            "~" + item.greenNetDeviceTimer.endTime
                )
                // A helper turns the timer's repeatTimes into the repeat-days text.
                holder.setText(
                    R.id.tv_timer_repeat_times_desc,
                    app.util.ProductAndUpdateHelpers.dayListTextOfRuler(item.greenNetDeviceTimer.repeatTimes)
                )
                // The switch is set from isEnable() on every bind, overwriting whatever state the
                // recycled view held.
                holder.getView<SwitchView>(R.id.switch_view_item_switch).isChecked =
                    item.greenNetDeviceTimer.isEnable()
            }

            is RouterChildProtectionDetailSectionBean -> {
                holder.setText(
                    R.id.tv_desc, item.name
                )
                // The header depends only on the device's temp network state:
                // app_txt_color_30_FFFFFF when it is on, and app_txt_color_60_FFFFFF otherwise.
                if (item.greenNetDevice.isTempNetworkEnable()) {
                    holder.setTextColor(
                        R.id.tv_desc,
                        com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_desc,
                        com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF)
                    )
                }
            }
        }
    }
}
