/*
 * Binds each parental-controls period to a list row that shows its time range and the days it
 * applies, and starts the period editor when the row is tapped. A tap sets
 * ParentalControlsViewModel.viewDurationRequestLiveData before the activity starts, so the editor
 * can read its input in initData.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationPeriodMode
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class ParentalControlsRuleDurationAdapter(layoutResId: Int, data: MutableList<ParentalControlsRuleDurationItemBean>) :
    BaseQuickAdapter<ParentalControlsRuleDurationItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleDurationItemBean) {
        // The row's item is looked up again by holder.layoutPosition at tap time, not taken from
        // item, so the period sent is the one the row shows then; FLAG_ACTIVITY_NEW_TASK lets the
        // adapter's context start an activity even when it is not an Activity.
        holder.getView<View>(R.id.content).setOnClickListener {
            // The editor reads its period from the request live data (a copy, in update mode).
            ParentalControlsViewModel.viewDurationRequestLiveData.value = ParentalControlsRuleDurationPeriodViewBean(
                ParentalControlsRuleDurationPeriodMode.UPDATE, getItem(holder.layoutPosition).duration.copy())
            context.startActivity(Intent(context, ParentalControlsRuleDurationPeriodActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Missing times print as empty text, so a start of 08:00 and an end of 09:30 show as
        // "08:00～09:30", and two nulls show as "～".
        holder.setText(
            R.id.tv_duration_period,
            "${item.duration.startTime ?: ""}～${item.duration.endTime ?: ""}"
        )
        holder.setText(
            R.id.tv_duration_effective_day,
            app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(item.duration.effectiveDay)
        )
    }
}
