/*
 * Binds one URL row of the parental-controls rule preview list. It shows the filter's URL and
 * picks a rounded bottom background for the last row or a plain one for any other.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewUrlFilterNode

class ParentalControlsUrlFilterProvider : BaseNodeProvider() {

    /**
     * This must equal the ordinal the preview uses for URL nodes, so the adapter sends those nodes
     * to this provider.
     */
    override val itemViewType: Int
        get() = ParentalControlsRulePreviewSectionType.URL.ordinal

    override val layoutId: Int
        get() = R.layout.sr4201sa_parental_controls_rule_preview_url_filter_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val urlNode = item as ParentalControlsRulePreviewUrlFilterNode
        // Only the last node's row gets rounded bottom corners.
        if ((item as ParentalControlsRulePreviewUrlFilterNode).lastNode) {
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
        helper.setText(R.id.tv_url_name, urlNode.urlFilter.url)
    }
}
