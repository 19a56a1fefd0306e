/*
 * Binds a rule preview row for one time period, using the same last-node background rule as the
 * other rows. It shows the start and end times joined by a full-width tilde, and the effective-day
 * text that the helper builds from the period's day codes. Nodes of the DURATION item type are
 * routed here.
 */
package app.parentalcontrol

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewDurationNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionType

class DurationNodeProvider : BaseNodeProvider() {
  override fun convert(helper: BaseViewHolder, item: BaseNode) =
    (item as ParentalControlsRulePreviewDurationNode).bindView(helper)

  override val itemViewType: Int get() = ParentalControlsRulePreviewSectionType.DURATION.ordinal

  override val layoutId: Int get() = R.layout.cross_parental_controls_rule_preview_duration_recycler_item

  private fun ParentalControlsRulePreviewDurationNode.bindView(helper: BaseViewHolder) {
    if (this.lastNode) {
      helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d)
    } else {
      helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_alpha_60_47474d)
    }

    // A missing start or end becomes empty, so a period with only a start of 08:00 shows 08:00～.
    val duration = StringBuilder().append(this.duration.startTime ?: "").append("～").append(this.duration.endTime ?: "").toString()
    helper.setText(R.id.tv_duration_period, duration)
    val day = app.util.ProductAndUpdateHelpers.dayListTextOfWeekCodes(this.duration.effectiveDay)
    helper.setText(R.id.tv_duration_effective_day, day)
  }
}
