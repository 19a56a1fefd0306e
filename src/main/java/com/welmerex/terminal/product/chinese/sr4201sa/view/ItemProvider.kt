/*
 * A multi-type list row provider in which one integer type decides both the registration values
 * and the binding. The constructors fix itemViewType and layoutId, which the adapter uses to route
 * rows to this provider and inflate them; convert then binds a row by the same type. Types 1 and 2
 * use the cross parental-controls layouts, every other Int value falls to the sr4201sa divider,
 * and the view-model constructor gives the message-center variant with type 3. Divider rows bind
 * nothing, section rows set their text, and message-center rows set swipe, check and click
 * behaviour.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.sr4201sa.model.BaseParentalControlsProvider
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsItemViewType
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceSectionItemBean
import com.welmerex.terminal.user.model.MessageCenterItemBean
import com.welmerex.terminal.user.model.MessageCenterType
import com.welmerex.terminal.user.viewmodel.MessageCenterViewModel
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout

/**
 * Item provider whose kind is picked by [type]: 0 sr4201sa rule device divider,
 * 1 cross rule device divider, 2 cross rule device section, 3 unknown message center item.
 */
class ItemProvider : BaseItemProvider<Any> {
    /**
     * Assigned once in each constructor; together with itemViewType it decides which rows the
     * adapter hands to this provider and which layout they inflate.
     */
    override val layoutId: Int
    private val type: Int
    override val itemViewType: Int

    /**
     * Always builds the message-center variant (type 3) with the unknown-message layout.
     */
    constructor(viewModel: MessageCenterViewModel) : super() {
        type = 3
        itemViewType = MessageCenterType.UNKNOWN.ordinal
        layoutId = com.welmerex.terminal.user.R.layout.user_message_center_unknown_recycler_item
    }

    constructor(type: Int) : super() {
        this.type = type
        // Values other than 1 and 2, including 0, reach the else branch, which takes its view type
        // from the sr4201sa ParentalControlsItemViewType enum rather than the cross enum used for
        // 1 and 2.
        when (type) {
            1 -> {
                itemViewType = ParentalControlsItemViewType.DIVIDER.ordinal
                layoutId = R.layout.cross_parental_controls_rule_device_divider_recycler_item
            }
            2 -> {
                itemViewType = ParentalControlsItemViewType.SECTION.ordinal
                layoutId = R.layout.cross_parental_controls_rule_device_section_recycler_item
            }
            else -> {
                itemViewType =
                    com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsItemViewType.DIVIDER.ordinal
                layoutId =
                    com.welmerex.terminal.product.chinese.R.layout.sr4201sa_parental_controls_rule_device_divider_recycler_item
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        when (type) {
            // Types 0 and 1 only cast the item, since divider rows have nothing to bind; an item
            // of the wrong class throws ClassCastException.
            0 -> {
                item as BaseParentalControlsProvider
            }
            1 -> {
                item as com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider
            }
            2 -> {
                item as com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider
                // The second cast narrows the item to the section bean to read its section text.
                helper.setText(R.id.tv_rule_device_section, (item as ParentalControlsRuleDeviceSectionItemBean).section)
            }
            else -> {
                item as MessageCenterItemBean
                val swipeMenuLayout =
                    helper.getView<EasySwipeMenuLayout>(com.welmerex.terminal.user.R.id.swipe_menu_layout)
                // In edit mode left swipe is disabled and the check view is shown with the item's
                // checked state; outside edit mode the check view is gone and swipe is allowed.
                swipeMenuLayout.setCanLeftSwipe(!item.isEditMode)
                val check = helper.getView<MFCommonCheckView>(com.welmerex.terminal.user.R.id.iv_check)
                check.visibility = if (item.isEditMode) View.VISIBLE else View.GONE
                check.setChecked(item.isChecked)
                // The listener is set again on every bind so a recycled holder carries the current
                // row.
                helper.getView<View>(com.welmerex.terminal.user.R.id.content)
                    .setOnClickListener(com.chad.library.adapter.base.RowClickListener(helper, this, 23))
            }
        }
    }
}
