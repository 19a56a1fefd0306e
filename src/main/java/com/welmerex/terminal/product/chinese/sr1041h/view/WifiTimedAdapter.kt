/*
 * Renders a mixed list of section headers and Wi-Fi timer rows. Item type 0 maps to the section
 * layout and type 1 to the timer layout; convert then fills each view by checking the item's
 * runtime class. Timer rows show a start~end range, a repeat label, the effective-day text and an
 * on/off switch. Their text colors depend on whether the timer is enabled.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedSectionBean
import com.welmerex.terminal.widget.widget.SwitchView

/**
 * Items must report item type 0 or 1, the only two types registered below.
 */
class WifiTimedAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        data
    ) {

    // 0: section header, 1: timed entry
    init {
        addItemType(0, R.layout.sr1041h_wifi_timed_section_recycler_item)
        addItemType(1, R.layout.sr1041h_wifi_timed_recycler_item)
    }

    /**
     * An item of any other class matches neither branch, and its row is left unfilled.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is WifiTimedSectionBean) {
            holder.setText(R.id.tv_desc, item.name)
        } else if (item is WifiTimedBean) {
            // Enabled timers use separate color resources for the time and the day text; disabled
            // timers use one shared resource for both.
            if (item.timed.isEnable()) {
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
            // The listener is set anew on every bind and replaces the one left from the holder's
            // previous item.
            holder.getView<View>(R.id.content)
                .setOnClickListener(com.chad.library.adapter.base.RowClickListener(6, this, holder))
            // For example, startTime 08:00 and endTime 22:00 show as 08:00~22:00.
            holder.setText(
                R.id.tv_timer_time, item.timed.startTime + "~" + item.timed.endTime
            )
            // true selects the repetition string, false the no-repetition string.
            if (item.timed.isInfinite()) {
                holder.setText(
                    R.id.tv_timer_repeat,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_repetition)
                )
            } else {
                holder.setText(
                    R.id.tv_timer_repeat,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_no_repetition)
                )
            }

            holder.setText(
                R.id.tv_timer_repeat_times_desc, app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(item.timed.effectiveDay)
            )
            // Set from isEnable on every bind, so a recycled view does not keep the previous row's
            // switch state.
            holder.getView<SwitchView>(R.id.switch_view_item_switch)
                .setChecked(item.timed.isEnable())

        }

    }
}
