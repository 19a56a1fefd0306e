/*
 * Binds a mixed RecyclerView list of child-protection rows. Section headers show a name, and timer
 * rows show a time range, a repeat-day text and an on/off switch taken from the item's
 * greenNetDeviceTimer. Each entity's item type picks one of the two layouts registered in init,
 * and convert then branches on the entity's class. A tap on a row goes to the base adapter's
 * item-click path, with the position adjusted for header views.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDetailSectionBean
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDetailViewBean
import com.welmerex.terminal.widget.widget.SwitchView
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout

class ChildProtectionDetailAdapter(datas: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * Type 0 maps to the section layout and type 1 to the timer-row layout; an entity that reports
     * any other itemType has no layout registered here.
     */
    init {
        addItemType(0, R.layout.sr1041h_child_protection_detail_section_recycler_item)
        addItemType(1, R.layout.sr1041h_child_protection_detail_recycler_item)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is ChildProtectionDetailSectionBean) {
            holder.setText(R.id.tv_desc, item.name)
                    .setTextColor(R.id.tv_desc, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
        } else if (item is ChildProtectionDetailViewBean) {
            val easyLayout =  holder.getView<EasySwipeMenuLayout>(R.id.easy_swipe_menu_layout_child_protection_detail)
            // Holders are recycled, so the swipe layout, content area and switch are set back to
            // enabled on every bind instead of keeping whatever state the previous row left on
            // them.
            easyLayout.isEnabled = true
            easyLayout.isCanLeftSwipe = true
            holder.getView<View>(R.id.child_protection_detail_content).isEnabled = true
            holder.getView<SwitchView>(R.id.switch_view_item_switch).isEnabled = true
            // An enabled timer gets the _FF_ colour on its time and the _60_ colour on its repeat
            // text; a disabled timer gets the _30_ colour on both.
            if (item.greenNetDeviceTimer.isEnable()) {
                holder.setTextColor(R.id.tv_timer_time, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FFFFFF))
                holder.setTextColor(R.id.tv_timer_repeat_times_desc, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF))
            } else {
                holder.setTextColor(R.id.tv_timer_time, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
                holder.setTextColor(R.id.tv_timer_repeat_times_desc, CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }

            holder.getView<View>(R.id.child_protection_detail_content)
                .setOnClickListener {
                    // layoutPosition counts header views, so subtracting headerLayoutCount gives
                    // the index into the data list.
                    setOnItemClick(it, holder.layoutPosition - headerLayoutCount)
                }

            // Shown as start~end, for example "19:00~21:00".
            holder.setText(
                R.id.tv_timer_time,
                "${item.greenNetDeviceTimer.startTime}~${item.greenNetDeviceTimer.endTime}"
            )
            holder.setText(
                R.id.tv_timer_repeat_times_desc,
                app.util.ProductAndUpdateHelpers.dayListTextOfRulerOrEmpty(item.greenNetDeviceTimer.repeatTimes)
            )
            holder.getView<SwitchView>(R.id.switch_view_item_switch).isChecked = item.greenNetDeviceTimer.isEnable()
        }
    }
}
