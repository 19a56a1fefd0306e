/*
 * Binds section headers, dividers and group rows for several node-based lists from one provider
 * class. The constructor's viewType picks the adapter item type the provider answers to and the
 * layout it inflates. convert branches on the same viewType, casts the node to the class that
 * branch expects, and fills text, arrow icons and background masks from the node's expanded state.
 * The three when blocks must stay in step: a new viewType needs a case in each, because unmatched
 * values fall to else in all three and bind as the parentcontrolv2 rule preview section.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationSectionNode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionNode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType
import com.welmerex.terminal.product.cross.model.ProductDevicesNodePositionType
import com.welmerex.terminal.product.cross.model.ProductDevicesNodeType
import com.welmerex.terminal.product.cross.model.ProductDevicesSectionNode
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsGroupNode
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsItemType
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsPortNode
import com.welmerex.terminal.product.overseas.view.ExpandableGroupNode
import com.welmerex.terminal.product.cross.R as CrossR
import com.welmerex.terminal.product.overseas.R as OverseasR

/**
 * viewType is fixed at construction, so an adapter that needs several of these row kinds registers
 * one instance per value.
 */
class MultiTypeNodeProvider(private val viewType: Int) : BaseNodeProvider() {
    /**
     * The getter runs again on every read. The value must equal the item type the adapter gives
     * the matching nodes, or this provider is never picked for them. viewTypes 1 and 5 both yield
     * 0, and 0 yields 2. Cases 2, 3, 4, 6, 7 and else return an enum constant's ordinal.
     */
    override val itemViewType: Int get() {
        return when (viewType) {
            0 -> 2
            1 -> 0
            2 -> ParentalControlsRulePreviewSectionType.SECTION.ordinal
            3 -> com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionType.SECTION.ordinal
            4 -> ProductDevicesNodeType.Section.ordinal
            5 -> 0
            6 -> TrafficStatisticsItemType.Group.ordinal
            7 -> TrafficStatisticsItemType.Port.ordinal
            else -> com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionType.SECTION.ordinal
        }
    }

    /**
     * viewType 3 and the else branch inflate the same cross layout, so they differ only in the
     * node class that convert casts to.
     */
    override val layoutId: Int get() {
        return when (viewType) {
            0 -> R.layout.lg6121f_carrier_aggregation_divider_recycler_item
            1 -> R.layout.lg6121f_carrier_aggregation_section_recycler_item
            2 -> R.layout.sr4201sa_parental_controls_rule_preview_section_recycler_item
            3 -> CrossR.layout.cross_parental_controls_rule_preview_section_recycler_item
            4 -> CrossR.layout.cross_product_devices_section_recycler_item
            5 -> OverseasR.layout.overseas_router_mesh_network_detail_recycler_section_item
            6 -> OverseasR.layout.overseas_traffic_statistics_group_recycler_item
            7 -> OverseasR.layout.overseas_traffic_statistics_port_recycler_item
            else -> CrossR.layout.cross_parental_controls_rule_preview_section_recycler_item
        }
    }

    /**
     * Every branch casts item without a check, so a node of the wrong class for this viewType
     * throws ClassCastException during bind.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when (viewType) {
            0 -> {
                // Divider rows have nothing to bind
            }
            1 -> {
                val carrierAggregationSectionNode = item as CarrierAggregationSectionNode
                helper.setText(R.id.tv_section_name, carrierAggregationSectionNode.name)
                // Both arrow states are set explicitly because a recycled view keeps its previous
                // image. Here the up arrow means expanded.
                if (carrierAggregationSectionNode.isExpanded) {
                    helper.setImageResource(
                        R.id.iv_arrow,
                        R.drawable.chinese_devices_up_arrow
                    )
                } else {
                    helper.setImageResource(
                        R.id.iv_arrow,
                        R.drawable.chinese_devices_down_arrow
                    )
                }
            }
            2 -> {
                (item as ParentalControlsRulePreviewSectionNode).run {
                    helper.setText(
                        R.id.tv_rule_preview_section,
                        item.name
                    )

                    // A null desc is bound as an empty string, so a recycled row does not keep the
                    // previous section's description.
                    helper.setText(
                        R.id.tv_rule_preview_desc,
                        item.desc ?: ""
                    )

                    val imageView = helper.getView<ImageView>(R.id.iv_arrow)
                    // Expanded shows the down arrow unrotated and makes the mask visible.
                    // Collapsed shows the up arrow turned 90 degrees and hides the mask with GONE.
                    // Rotation is reset to 0 on expand because the view may still carry 90 from an
                    // earlier collapsed bind.
                    if (item.isExpanded) {
                        imageView.setImageResource(R.drawable.cross_devices_down_arrow)
                        imageView.rotation = 0f
                        helper.setGone(R.id.v_bg_mask, false)
                    } else {
                        imageView.setImageResource(R.drawable.cross_devices_up_arrow)
                        imageView.rotation = 90f
                        helper.setGone(R.id.v_bg_mask, true)
                    }
                }
            }

            // This binds exactly like viewType 2, but for the cross package's node class, using
            // ids and drawables from the cross resources.
            3 -> {
                (item as com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionNode).run {
                    helper.setText(
                        CrossR.id.tv_rule_preview_section,
                        item.name
                    )

                    helper.setText(
                        CrossR.id.tv_rule_preview_desc,
                        item.desc ?: ""
                    )

                    val imageView = helper.getView<ImageView>(CrossR.id.iv_arrow)
                    if (item.isExpanded) {
                        imageView.setImageResource(CrossR.drawable.cross_devices_down_arrow)
                        imageView.rotation = 0f
                        helper.setGone(CrossR.id.v_bg_mask, false)
                    } else {
                        imageView.setImageResource(CrossR.drawable.cross_devices_up_arrow)
                        imageView.rotation = 90f
                        helper.setGone(CrossR.id.v_bg_mask, true)
                    }
                }
            }

            4 -> {
                val sectionNode = item as ProductDevicesSectionNode
                helper.setText(CrossR.id.section_view, sectionNode.name)
                val imageView = helper.getView<ImageView>(CrossR.id.iv_arrow)
                // Unlike the rule preview sections, this header shows the up arrow when expanded
                // and never touches rotation.
                if (sectionNode.isExpanded) {
                    imageView.setImageResource(CrossR.drawable.cross_devices_up_arrow)
                    helper.setGone(CrossR.id.v_bg_mask, false)
                } else {
                    imageView.setImageResource(CrossR.drawable.cross_devices_down_arrow)
                    helper.setGone(CrossR.id.v_bg_mask, true)
                }
                // The top margin is set in both branches because row views are recycled. The first
                // section gets 0 and every other section gets the len_16 dimension, so spacing
                // appears only between sections.
                helper.itemView.run {
                    if (sectionNode.positionType == ProductDevicesNodePositionType.First) {
                        (layoutParams as ViewGroup.MarginLayoutParams).run {
                            topMargin =
                                0
                            // Inside run on the params, layoutParams resolves to itemView's
                            // property. Assigning the params back makes the view request a layout,
                            // so the new margin takes effect.
                            layoutParams = this
                        }
                    } else {
                        (layoutParams as ViewGroup.MarginLayoutParams).run {
                            topMargin =
                                com.bumptech.glide.CommonUtils.dimensionPixelSize(this@MultiTypeNodeProvider.context, CrossR.dimen.len_16)
                            layoutParams = this
                        }
                    }
                }
                // usable hides the tv_show_offline_device_off label and applies one title colour
                // resource. An unusable section shows the label and applies the other colour
                // resource.
                if (sectionNode.usable) {
                    helper.setGone(CrossR.id.tv_show_offline_device_off, true)
                    helper.setTextColorRes(CrossR.id.section_view, CrossR.color.app_color_FF_FFFFFF)
                } else {
                    helper.setGone(CrossR.id.tv_show_offline_device_off, false)
                    helper.setTextColorRes(CrossR.id.section_view, CrossR.color.app_color_30_FFFFFF)
                }
            }
            5 -> {
                // For the overseas expandable group header, the title comes from the node, with
                // the up arrow when expanded and the down arrow when collapsed.
                val splitNode = item as ExpandableGroupNode
                helper.setText(
                    OverseasR.id.tv_device_count_desc,
                    splitNode.title
                )
                if (splitNode.isExpanded) {
                    helper.setImageResource(
                        OverseasR.id.iv_arrow,
                        OverseasR.drawable.overseas_devices_up_arrow
                    )
                } else {
                    helper.setImageResource(
                        OverseasR.id.iv_arrow,
                        OverseasR.drawable.overseas_devices_down_arrow
                    )
                }
            }
            6 -> {
                // Group rows bind only the name and have no arrow or expanded state.
                val childGroupNode = item as TrafficStatisticsGroupNode
                helper.setText(OverseasR.id.tv_group_name, childGroupNode.name)
            }
            7 -> {
                val portNode = item as TrafficStatisticsPortNode
                // The port name gets a fixed prefix, so a name of LAN1 shows as Port:LAN1.
                helper.setText(
                    OverseasR.id.tv_traffic_statistics_section,
                    "Port:${portNode.name}"
                )


                // Ports use the same arrow, rotation and mask scheme as the rule preview sections,
                // with the overseas drawables.
                val imageView = helper.getView<ImageView>(OverseasR.id.iv_arrow)
                if (portNode.isExpanded) {
                    imageView.setImageResource(OverseasR.drawable.overseas_devices_down_arrow)
                    imageView.rotation = 0f
                    helper.setGone(OverseasR.id.v_bg_mask, false)
                } else {
                    imageView.setImageResource(OverseasR.drawable.overseas_devices_up_arrow)
                    imageView.rotation = 90f
                    helper.setGone(OverseasR.id.v_bg_mask, true)
                }
            }
            else -> {
                (item as com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionNode).run {
                    // This fallback covers every unmatched viewType. It casts to the
                    // parentcontrolv2 node class and binds it like viewType 3.
                    helper.setText(
                        CrossR.id.tv_rule_preview_section,
                        item.name
                    )

                    helper.setText(
                        CrossR.id.tv_rule_preview_desc,
                        item.desc ?: ""
                    )

                    val imageView = helper.getView<ImageView>(CrossR.id.iv_arrow)
                    if (item.isExpanded) {
                        imageView.setImageResource(CrossR.drawable.cross_devices_down_arrow)
                        imageView.rotation = 0f
                        helper.setGone(CrossR.id.v_bg_mask, false)
                    } else {
                        imageView.setImageResource(CrossR.drawable.cross_devices_up_arrow)
                        imageView.rotation = 90f
                        helper.setGone(CrossR.id.v_bg_mask, true)
                    }
                }
            }
        }
    }
}
