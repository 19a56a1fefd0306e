/*
 * Handles clicks and edits on the URL filter screen of a parental-controls rule, with `branch`
 * choosing the action. It can toggle a row's check in edit mode, open the filter-strategy picker,
 * switch edit mode, or open the add-URL dialog. The last action deletes the checked URLs. Deletion
 * writes the remaining URLs into the white or black list, depending on the current policy, and
 * then asks the activity to refresh.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import dialog.DialogFactory
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.SettingsSelectionHandler
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.UrlFilterMethod
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialog
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import io.reactivex.rxjava3.functions.Consumer

class ParentalControlsUrlFilterClickConsumer(
    val activity: ParentalControlsRuleUrlFilterActivity,
    val branch: Int
) : Consumer<Any> {

    /**
     * The adapter argument is not kept; this constructor only fixes the branch to 0.
     */
    constructor(adapter: ParentalControlsRuleUrlFilterAdapter, activity: ParentalControlsRuleUrlFilterActivity):
            this(activity, 0)

    override fun accept(value: Any) {
        // Local copy so that receivers inside apply blocks do not shadow it
        val activity = this.activity
        when (branch) {
            0 -> {
                // The click value is a pair of the clicked view and its adapter position, and the
                // position is used to index `adapter.data`.
                val pair = value as Pair<View, Int>
                val adapterPosition = pair.second
                // Outside edit mode a row click does nothing.
                if (activity.editMode) {
                    val item = activity.adapter
                        .data[adapterPosition] as ParentalControlsRuleUrlFilterItemBean
                    item.isChecked = !item.isChecked
                    activity.adapter.notifyItemChanged(adapterPosition)
                    // The delete button is enabled only while at least one row is checked.
                    activity.deleteUrlView.isEnabled =
                        activity.adapter.hasCheckedItem()
                }
            }

            1 -> {
                val dialogFragment = KeyValueSelectedDialog<UrlFilterMethod>().apply {
                    arguments = Bundle().apply {
                        putString("Title", com.bumptech.glide.CommonUtils.getString(activity, R.string
                            .product_router_parent_control_rule_url_filter_strategy))
                        putString("CancelButton",
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel))
                    }
                    // The picker's items come from the branch-1 list lambda, which is run each
                    // time the provider is called.
                    listProvider = { ParentalControlsUrlFilterLambda(activity, 1)() as Collection<KeyValueSelectedDialogItemBean> }
                    cancelable = true
                    dismissCallback = SettingsSelectionHandler(activity, 4)
                }
                dialogFragment.show(activity.supportFragmentManager, "KeyValueSelectedDialog")
            }

            2 -> {
                with(ParentalControlsRuleUrlFilterActivity) { activity.setEditMode(!activity.editMode) }
            }

            3 -> {
                DialogFactory.createBottomInputDialog(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_add_url),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                    "",
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_please_input_url)).apply {
                    autoDismiss = false
                    // Input is limited to 63 characters.
                    inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(63))
                    onSure = AddUrlFilterAction(activity)
                    onInputChanged = { text, input -> ActivityStateLambda(activity, 3)(text, input) }
                }.showDialog()
            }

            else -> {
                // Collects the rows that are not checked. For example, with three URLs of which
                // two are checked, one URL remains.
                val adapterItem = arrayListOf<ParentalControlsRuleUrlFilterItemBean>()
                activity.adapter.data.forEach {
                    (it as ParentalControlsRuleUrlFilterItemBean).let { urlBean ->
                        if (!urlBean.isChecked) {
                            adapterItem.add(urlBean)
                        }
                    }
                }

                // Only the list for the active policy is rebuilt; the other list is left as it
                // was.
                if (activity.urlFilterViewBean.whiteUrlFilterPolicy) {
                    activity.whiteUrlFilters.run {
                        clear()
                        adapterItem.forEach { add(it.url) }
                    }
                } else {
                    activity.blackUrlFilters.run {
                        clear()
                        adapterItem.forEach { add(it.url) }
                    }
                }
                // When every row has been deleted, edit mode is turned off, since nothing is left
                // to select.
                if (adapterItem.isEmpty()) {
                    with(ParentalControlsRuleUrlFilterActivity) { activity.setEditMode(false) }
                }
                activity.refreshUrlFilters()
            }
        }
    }
}
