/*
 * Binds timed Wi-Fi rules to the rows of a multi-item list that has a single item type. Each row
 * shows the rule's time span, a repeat label, its effective days and an on/off switch, and its
 * text colors change with the enable state. Taps on the row's content are passed on as item-child
 * clicks.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.widget.widget.SwitchView

class WifiTimedAdapter2(data: MutableList<WifiTimedBean>) :
    BaseMultiItemQuickAdapter<WifiTimedBean, BaseViewHolder>(data) {

    /**
     * Only item type 1 is registered, so each WifiTimedBean must report that type to get a layout.
     */
    init {
        addItemType(1, R.layout.x1_wifi_timed_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: WifiTimedBean) {
        // Both branches set both text views because holders are reused. An enabled rule gets two
        // different colors, while a disabled one gets the same color for both views.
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

        // The listener is set again on every bind and reads adapterPosition when the click
        // happens, so it reports the row's current position rather than the position at bind time.
        holder.getView<View>(R.id.content).setOnClickListener {
            getOnItemChildClickListener()?.onItemChildClick(this, it, holder.adapterPosition)
        }
        holder.setText(R.id.tv_timer_time, item.timed.startTime + "~" + item.timed.endTime)
        val strRepeatTimes = if (item.timed.isInfinite()) {
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_repetition)
        } else {
            com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_no_repetition)
        }
        holder.setText(R.id.tv_timer_repeat, strRepeatTimes)
        holder.setText(
            R.id.tv_timer_repeat_times_desc,
            app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(item.timed.effectiveDay)
        )
        // The switch only mirrors the rule's state here; this adapter sets no change listener on
        // it.
        holder.getView<SwitchView>(R.id.switch_view_item_switch).isChecked = item.timed.isEnable()
    }

}
