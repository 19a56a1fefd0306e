/*
 * Binds each period row of the rule-duration list. The period is shown as start～end, and the
 * effective days are turned into text by dayListTextOfWeekCodes. A RowClickListener is attached to
 * the row's content view on every bind.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.RowClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationItemBean

class ParentalControlsRuleDurationAdapter(layoutResId: Int, data: MutableList<ParentalControlsRuleDurationItemBean>)
    : BaseQuickAdapter<ParentalControlsRuleDurationItemBean, BaseViewHolder>(layoutResId, data){

    companion object{
        const val defaultViewType = 0
    }

    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleDurationItemBean) {
        holder.getView<View>(R.id.content).setOnClickListener(RowClickListener(26, this, holder))
        // A missing time becomes an empty string, so a start of 08:00 with no end shows as 08:00～.
        val startTime = item.duration.startTime ?: ""
        val endTime = item.duration.endTime ?: ""
        holder.setText(R.id.tv_duration_period,"$startTime～$endTime")
        val  weekDays = app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(item.duration.effectiveDay)
        holder.setText(R.id.tv_duration_effective_day,weekDays)
    }
}
