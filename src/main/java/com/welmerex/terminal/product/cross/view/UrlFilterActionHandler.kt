/*
 * Handles the URL-filter screen's actions, with the activity and an action code choosing the
 * branch. Code 0 toggles an item's check mark, but only in edit mode. Code 1 opens the policy
 * chooser, code 2 flips edit mode, code 3 opens the add-URL dialog, and any other code deletes the
 * checked entries. Every branch reads or changes state held on
 * ParentalControlsRuleUrlFilterActivity.
 */
package com.welmerex.terminal.product.cross.view

import dialog.DialogFactory
import android.text.InputFilter
import android.view.View
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

class UrlFilterActionHandler(
    private val activity: ParentalControlsRuleUrlFilterActivity,
    private val action: Int
) : Consumer<Any> {

    /**
     * Used for the adapter's child-click stream; this constructor always selects action 0.
     */
    constructor(adapter: ParentalControlsRuleUrlFilterAdapter, activity: ParentalControlsRuleUrlFilterActivity) : this(activity, 0)

    override fun accept(obj: Any) {
        when (action) {
            0 -> { // check or uncheck
                (obj as Pair<View, Int>).apply {
                    second.also { position ->
                        if (activity.editMode) {
                            (activity.urlFilterAdapter.data[position] as ParentalControlsRuleUrlFilterItemBean).run {
                                isChecked = !isChecked
                                activity.urlFilterAdapter.notifyItemChanged(position)
                                // Delete stays enabled only while at least one item is checked.
                                activity.mDeleteUrlButton.isEnabled = activity.urlFilterAdapter.hasCheckedItem()
                            }
                        }
                    }
                }
            }
            1 -> { // switch URL Filter
                val dialog = MFCommonBottomDialog().also {
                    it.items.run {
                        // The onClick codes 1, 2 and 3 run the no-settings, black-list and
                        // white-list branches of UrlFilterAdapterSupplier. The cancel item has no
                        // handler.
                        add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_no_settings), actionStyle = MFCommonBottomActionStyle.Square, onClick = UrlFilterAdapterSupplier(activity, 1)))
                        add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_flag_black_url_filter), actionStyle = MFCommonBottomActionStyle.Square, onClick = UrlFilterAdapterSupplier(activity, 2)))
                        add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_flag_white_url_filter), actionStyle = MFCommonBottomActionStyle.Square, onClick = UrlFilterAdapterSupplier(activity, 3)))
                        add(BottomActionItem(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel), actionStyle = MFCommonBottomActionStyle.Cancel))
                    }
                }
                dialog.showDialog()
            }
            2 -> { // toggle edit mode
                activity.setEditModeUi(!activity.editMode)
            }
            3 -> { // add
                val dialog = DialogFactory.createBottomInputDialog(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_add_url)
                    , com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure)
                    , com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel)
                    , ""
                    , com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_please_input_url))
                // Input is limited to 63 characters.
                dialog.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(63))
                // Confirming the dialog passes the text to UrlFilterAddAction, which appends it to
                // the active policy's list.
                dialog.onSure = UrlFilterAddAction(activity)
                dialog.onInputChanged = ActivityStateLambda(activity, 4)
                dialog.showDialog()
            }
            else -> { // delete checked URLs
                // The active list is rebuilt from the unchecked adapter items. For example, with
                // items A, B and C where B is checked, the list becomes A's and C's url values.
                // The other policy's list is left untouched.
                activity.urlFilterAdapter.data.filter { !it.isChecked }.also { remaining ->
                    if (activity.urlFilterViewBean.whiteUrlFilterPolicy) {
                        activity.whiteUrlFilters.apply {
                            clear()
                            addAll(remaining.map { it.url })
                        }
                    } else {
                        activity.blackUrlFilters.apply {
                            clear()
                            addAll(remaining.map { it.url })
                        }
                    }
                    // When every entry was deleted, edit mode is turned off, because no items are
                    // left to check.
                    if (remaining.isEmpty()) {
                        activity.setEditModeUi(false)
                    }
                    // The list is refreshed only after the list and the edit mode are both
                    // updated.
                    activity.updateUrlFilterView()
                }
            }
        }

    }

}
