/*
 * Binds one duration row of the parental-controls rule preview list. It draws the rule's time
 * span, and its effective days as text, onto the row. The last row gets a rounded bottom
 * background, and earlier rows a plain rectangle.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewDurationNode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType

class ParentalControlsDurationNodeProvider : BaseNodeProvider() {

    /**
     * The adapter routes nodes by this value. It has to equal the ordinal the preview uses for
     * duration nodes, or these rows would be bound by another provider.
     */
    override val itemViewType: Int
        get() = ParentalControlsRulePreviewSectionType.DURATION.ordinal

    override val layoutId: Int
        get() = R.layout.sr4201sa_parental_controls_rule_preview_duration_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val durationNode = item as ParentalControlsRulePreviewDurationNode

        // Only the node marked `lastNode` gets rounded bottom corners, which closes the section's
        // card shape.
        if ((item as ParentalControlsRulePreviewDurationNode).lastNode) {
            helper.itemView.background = AppCompatResources.getDrawable(
                context,
                R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d
            )
        } else {
            helper.itemView.background = AppCompatResources.getDrawable(
                context,
                R.drawable.shape_rectangle_alpha_60_47474d
            )
        }
        // A null start or end time becomes empty. For example, start "08:00" with no end shows as
        // "08:00～".
        val durationPeriod = StringBuilder().apply {
            append(durationNode.duration.startTime ?: "")
            append('～')
            append(durationNode.duration.endTime ?: "")
        }.toString()
        helper.setText(R.id.tv_duration_period, durationPeriod)

        // The stored week codes are turned into a readable day list by the shared helper before
        // display.
        val durationEffectiveDay = app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(durationNode.duration.effectiveDay)
        helper.setText(R.id.tv_duration_effective_day, durationEffectiveDay)
    }
}
