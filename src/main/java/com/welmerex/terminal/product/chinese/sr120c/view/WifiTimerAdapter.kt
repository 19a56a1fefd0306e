/*
 * Binds a mixed list of section headers and Wi-Fi timer rows for the Wi-Fi timer screen. Section
 * beans show only their name. Timer beans show their time range, repeat days and enable switch,
 * with dimmer text when disabled, and get a row click listener. Each item's type must be 0 or 1 to
 * match a registered layout.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterWifiTimerBean
import com.welmerex.terminal.product.chinese.sr120c.model.RouterWifiTimerSectionBean
import com.welmerex.terminal.widget.widget.SwitchView

class WifiTimerAdapter(items: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(items) {

    // Type 0 uses the section layout and type 1 uses the timer row layout.
    init {
        addItemType(0, R.layout.sr120c_wifi_timer_section_recycler_item)
        addItemType(1, R.layout.sr120c_wifi_timer_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is RouterWifiTimerSectionBean) {
            holder.setText(R.id.tv_desc, item.name)
        } else if (item is RouterWifiTimerBean){
            // Enabled rules use full white for the time and 60% white for the repeat days.
            // Disabled rules use 30% white for both.
            if (item.timerBean.isEnable()) {
                // Colors are looked up through the current fragment activity on every bind, so
                // binding needs such an activity to be present.
                holder.setTextColor(R.id.tv_timer_time, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                holder.setTextColor(R.id.tv_timer_repeat_times_desc, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
            } else {
                holder.setTextColor(R.id.tv_timer_time, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
                holder.setTextColor(R.id.tv_timer_repeat_times_desc, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }

            // A new RowClickListener is built on every bind, which replaces any listener left on a
            // recycled view.
            holder.getView<android.view.View>(R.id.content).setOnClickListener(com.chad.library.adapter.base.RowClickListener(9, this, holder))
            // For example, start "08:00" and end "22:00" are shown as "08:00~22:00".
            holder.setText(R.id.tv_timer_time, item.timerBean.startTime + "~" + item.timerBean.endTime)
            holder.setText(R.id.tv_timer_repeat_times_desc, app.util.ProductAndUpdateHelpers.dayListTextOfRuler(item.timerBean.effectiveDay))
            // The switch is set from the bean on every bind, so a recycled view does not keep the
            // previous row's state.
            holder.getView<SwitchView>(R.id.switch_view_item_switch).setChecked(item.timerBean.isEnable())
        }
    }

}
