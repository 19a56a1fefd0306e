/*
 * Binds one time-period row of the parental-controls rule preview. It shows the start–end range
 * and the effective days as text, and rounds the bottom of the section's last row.
 */
package com.welmerex.terminal.product.cross.view

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewDurationNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionType

class DurationNodeProvider : BaseNodeProvider() {

    /**
     * This ordinal must match the DURATION section type of the nodes, or those rows will not be
     * routed to this provider.
     */
    override val itemViewType: Int
        get() = ParentalControlsRulePreviewSectionType.DURATION.ordinal

    override val layoutId: Int
        get() = R.layout.cross_parental_controls_rule_preview_duration_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val durationNode = item as ParentalControlsRulePreviewDurationNode
        if (durationNode.lastNode) {
            helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d)
        } else {
            helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_alpha_60_47474d)
        }

        "${durationNode.duration.startTime ?: ""}～${durationNode.duration.endTime ?: ""}".run {
            helper.setText(R.id.tv_duration_period, this)
        }
        // The effective-day codes are turned into display text by the shared helper, not in this
        // class.
        app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(durationNode.duration.effectiveDay).run {
            helper.setText(R.id.tv_duration_effective_day, this)
        }
    }

}
