/*
 * Binds each rule period to a row showing its time range and weekday text; tapping a row hands
 * that period to the weekday screen in UPDATE mode through viewDurationRequestLiveData and opens
 * that screen.
 */
package com.welmerex.terminal.product.cross.view

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel

class ParentalControlsRuleDurationAdapter(
    layoutResId: Int, data: MutableList<ParentalControlsRuleDurationItemBean>?
) : BaseQuickAdapter<ParentalControlsRuleDurationItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ParentalControlsRuleDurationItemBean) {
        holder.getView<View>(R.id.content).setOnClickListener {
            // layoutPosition is read at tap time, so the row's current position picks the item
            // even after rows are added. The request is set before starting the activity so its
            // observer receives it on registering.
            val position = holder.layoutPosition
            ParentalControlsViewModel.viewDurationRequestLiveData.value =
                ParentalControlsRuleDurationPeriodViewBean(com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodMode.UPDATE, getItem(position).duration)

            context.startActivity(
                Intent(context, ParentalControlsRuleDurationEffectiveDayActivity::class.java)
            )
        }

        // A null start or end prints as nothing, e.g. start "08:00" with no end gives "08:00" and
        // the dash with nothing after.
        val periodText = StringBuilder().apply {
            append(item.duration.startTime ?: "")
                .append(WAVE_DASH_CHAR)
                .append(item.duration.endTime ?: "")
        }.toString()
        holder.setText(R.id.tv_duration_period, periodText)

        val effectiveDayText = app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(item.duration.effectiveDay)
        holder.setText(R.id.tv_duration_effective_day, effectiveDayText)
    }

    companion object {
        private const val WAVE_DASH_CHAR = '\uFF5E'
    }
}
