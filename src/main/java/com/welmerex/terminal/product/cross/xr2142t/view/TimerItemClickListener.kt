/*
 * Renders the Wi-Fi timer list as a multi-type RecyclerView adapter: section beans show a heading,
 * and timer beans show their time range, repeat label, effective-day text and switch state.
 * Enabled timers get a bright time and a dimmer description, while disabled timers dim both to the
 * same colour. Clicks on a row's content view are forwarded to the adapter's item click listener
 * with the holder's position at click time.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.view.View
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedBean
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedSectionBean
import com.welmerex.terminal.widget.widget.SwitchView

//列表的适配器
class TimerItemClickListener(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    // Type 0 is the section header row and type 1 a timer row.
    init {
            // These type numbers must match the itemType that the entity beans report; otherwise
            // the base adapter cannot choose a layout for them.
            addItemType(0, R.layout.x1_wifi_timed_section_recycler_item)
            addItemType(1, R.layout.x1_wifi_timed_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Items that are neither bean type are left unbound, so a recycled holder keeps whatever
        // it showed before.
        when (item) {
            is WifiTimedSectionBean -> {
                holder.setText(R.id.tv_desc, item.name)
            }
            is WifiTimedBean -> {
                // Both colours are set on every bind, in both branches, so a recycled row never
                // carries over the enabled or disabled look of another timer.
                if (item.timed.isEnable()) {
                    holder.setTextColor(
                        R.id.tv_timer_time, CommonUtils.currentFragmentActivity().getResources().getColor(
                            R.color.app_txt_color_FF_FFFFFF
                        )
                    )
                    holder.setTextColor(
                        R.id.tv_timer_repeat_times_desc, CommonUtils.currentFragmentActivity().getResources().getColor(
                            R.color.app_txt_color_60_FFFFFF
                        )
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_timer_time, CommonUtils.currentFragmentActivity().getResources().getColor(
                            R.color.app_txt_color_30_FFFFFF
                        )
                    )
                    holder.setTextColor(
                        R.id.tv_timer_repeat_times_desc, CommonUtils.currentFragmentActivity().getResources().getColor(
                            R.color.app_txt_color_30_FFFFFF
                        )
                    )
                }
                val content = holder.getView<View>(R.id.content)
                // The listener is reattached on each bind, and layoutPosition is read inside the
                // lambda when the click happens. A row that moved after binding therefore reports
                // its current position.
                content.setOnClickListener { getOnItemClickListener()?.onItemClick(this, it, holder.layoutPosition) }
                // Start and end times are joined with a tilde and no spaces, in the form
                // start~end.
                holder.setText(R.id.tv_timer_time, "${item.timed.startTime}~${item.timed.endTime}")

                holder.setText(
                    R.id.tv_timer_repeat, when (item.timed.isInfinite()) {
                        true -> CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_repetition)
                        else -> CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_no_repetition)
                    }
                )

                // The effective-day value is converted into readable day names by the helper
                // rather than shown raw.
                holder.setText(
                    R.id.tv_timer_repeat_times_desc, app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(item.timed.effectiveDay)
                )

                val switchView = holder.getView<SwitchView>(R.id.switch_view_item_switch)

                // Only the checked state is set here. No listener is attached to the switch in
                // this adapter, so it reflects the timer's enabled flag without changing it.
                switchView.setChecked(item.timed.isEnable())
            }
        }
    }
}
