/*
 * Binds one URL row of the parental-controls rule preview, showing the filter's url. The section's
 * last row gets rounded bottom corners.
 */
package com.welmerex.terminal.product.cross.view

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionType
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewUrlFilterNode

class UrlFilterNodeProvider : BaseNodeProvider() {

    /**
     * The URL section's ordinal routes URL nodes to this provider and must differ from the other
     * providers' types.
     */
    override val itemViewType: Int
        get() = ParentalControlsRulePreviewSectionType.URL.ordinal

    override val layoutId: Int
        get() = R.layout.cross_parental_controls_rule_preview_url_filter_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val urlNode = item as ParentalControlsRulePreviewUrlFilterNode
        // Same rule as the other preview rows: only the last node closes the card with a rounded
        // bottom.
        if (urlNode.lastNode) {
            helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d)
        } else {
            helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_alpha_60_47474d)
        }
        // The url is set as it is stored, with no formatting.
        helper.setText(R.id.tv_url_name, urlNode.urlFilter.url)
    }

}
