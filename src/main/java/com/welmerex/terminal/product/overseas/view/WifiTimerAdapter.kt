/*
 * Binds a mixed list of section headers and Wi-Fi timer rows. BaseMultiItemQuickAdapter picks the
 * section layout for item type 0 and the timer layout for type 1, and convert fills each row by
 * its bean class. Timer rows show their time span, repeat days and switch, and dim their text when
 * the timer is disabled. Taps on the content view go through RowClickListener.
 */
package com.welmerex.terminal.product.overseas.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerBean
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerSectionBean
import com.welmerex.terminal.widget.widget.SwitchView
import app.router.util.RouterDisplay

class WifiTimerAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.overseas_wifi_timer_section_recycler_item)
        addItemType(1, R.layout.overseas_wifi_timer_recycler_item)
    }
    /**
     * Items that are neither bean class are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is RouterWifiTimerSectionBean) {
            holder.setText(R.id.tv_desc, item.name)
        }else if(item is RouterWifiTimerBean){
            val bean = item
            // Colors come from the current fragment activity's resources. Enabled rows use
            // app_txt_color_FF_FFFFFF and app_txt_color_60_FFFFFF, and disabled rows use
            // app_txt_color_30_FFFFFF for both texts.
            if (bean.timerBean.isEnable()) {
                holder.setTextColor(R.id.tv_timer_time, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                holder.setTextColor(R.id.tv_timer_repeat_times_desc, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
            } else {
                holder.setTextColor(R.id.tv_timer_time, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
                holder.setTextColor(R.id.tv_timer_repeat_times_desc, com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
            holder.getView<View>(R.id.content).setOnClickListener(com.chad.library.adapter.base.RowClickListener(19, this, holder))
            // Shown as start~end, so 08:00 and 22:00 give 08:00~22:00.
            holder.setText(
                R.id.tv_timer_time,
                bean.timerBean.startTime + "~" + bean.timerBean.endTime
            )
            holder.setText(
                R.id.tv_timer_repeat_times_desc,
                RouterDisplay.formatTimedOffRuler(bean.timerBean.effectiveDay)
            )
            // The switch is set on every bind because recycled holders keep the previous row's
            // state.
            holder.getView<SwitchView>(R.id.switch_view_item_switch).isChecked =(bean.timerBean.isEnable())
        }
    }
}
