/*
 * A multi-type list adapter for Wi-Fi timed rules, showing section headers and rule rows. Each
 * item's own item type must be 0 or 1 to match a registered layout. Section rows show only their
 * name; rule rows are coloured by enabled state and show the time range, a repetition label, the
 * day text and a switch, with a click listener set again on every bind.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedSectionBean
import com.welmerex.terminal.widget.widget.SwitchView

class WifiTimedAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        // 0: section header, 1: timed item
        addItemType(0, R.layout.x1_wifi_timed_section_recycler_item)
        addItemType(1, R.layout.x1_wifi_timed_recycler_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Items of any other class are left unbound.
        if (item is WifiTimedSectionBean) {
            helper.setText(R.id.tv_desc, item.name)
        } else if (item is WifiTimedBean) {
            val bean = item
            // Enabled rows use separate colour resources for the time and day lines; disabled rows
            // use one shared resource for both. Colours are read from the current fragment
            // activity on each bind.
            if (bean.timed.isEnable()) {
                helper.setTextColor(R.id.tv_timer_time, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                helper.setTextColor(R.id.tv_timer_repeat_times_desc, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
            } else {
                helper.setTextColor(R.id.tv_timer_time, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
                helper.setTextColor(R.id.tv_timer_repeat_times_desc, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
            // Set on every bind so a recycled holder points at the row it now shows.
            helper.getView<View>(R.id.content).setOnClickListener(com.chad.library.adapter.base.RowClickListener(12, this, helper))
            // Start and end times are joined by "~" exactly as stored.
            helper.setText(R.id.tv_timer_time, "${bean.timed.startTime}~${bean.timed.endTime}")
            // isInfinite picks the repetition string, otherwise the no-repetition string.
            helper.setText(R.id.tv_timer_repeat, if (bean.timed.isInfinite()) {
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_repetition)
            } else {
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off_ruler_no_repetition)
            })
            // The day text is built from the effectiveDay numbers.
            helper.setText(R.id.tv_timer_repeat_times_desc, app.util.ProductAndUpdateHelpers.dayListTextOfDayNumbers(bean.timed.effectiveDay))
            // Set on every bind so a recycled switch shows this row's state.
            helper.getView<SwitchView>(R.id.switch_view_item_switch).isChecked = bean.timed.isEnable()
        }
    }
}
