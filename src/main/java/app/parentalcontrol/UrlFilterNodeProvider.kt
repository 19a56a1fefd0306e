/*
 * Binds a rule preview row for one URL filter entry; nodes of the URL item type are routed here.
 * The row takes the bottom-rounded background when it is the last node of its section and the
 * plain one otherwise, then shows the filter's URL.
 */
package app.parentalcontrol

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionType
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewUrlFilterNode

class UrlFilterNodeProvider : BaseNodeProvider() {
  /**
   * The cast assumes the adapter sends only URL filter nodes here; any other node type throws
   * ClassCastException.
   */
  override fun convert(helper: BaseViewHolder, item: BaseNode) =
    (item as ParentalControlsRulePreviewUrlFilterNode).bindView(helper)

  override val itemViewType: Int get() = ParentalControlsRulePreviewSectionType.URL.ordinal

  override val layoutId: Int get() = R.layout.cross_parental_controls_rule_preview_url_filter_recycler_item

  private fun ParentalControlsRulePreviewUrlFilterNode.bindView(helper: BaseViewHolder) {
    if (this.lastNode) {
      helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d)
    } else {
      helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_alpha_60_47474d)
    }

    helper.setText(R.id.tv_url_name, this.urlFilter.url)
  }
}
