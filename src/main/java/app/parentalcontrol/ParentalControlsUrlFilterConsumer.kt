/*
 * Handles events on the URL filter rule screen, again choosing the action by `kind`. The actions
 * are: toggling an item's check mark in edit mode, switching edit mode, opening an input dialog
 * that adds a URL, and removing checked items. The white list and black list on the activity both
 * hold data, and `viewBean.whiteUrlFilterPolicy` picks which one to read or write. Every change
 * that alters a list ends in `refreshUrlFilters()` so the screen reflects it.
 */
package app.parentalcontrol

import dialog.DialogFactory
import android.text.InputFilter
import android.view.View
import com.welmerex.terminal.device.view.ActivityStateLambda
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterAdapter
import io.reactivex.rxjava3.functions.Consumer

class ParentalControlsUrlFilterConsumer(
    val activity: ParentalControlsRuleUrlFilterActivity,
    val kind: Int,
) : Consumer<Any> {

    constructor(
        adapter: ParentalControlsRuleUrlFilterAdapter,
        activity: ParentalControlsRuleUrlFilterActivity,
    ) : this(activity, 0)

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val pair = t as Pair<View, Int>
                // Outside edit mode, item clicks are ignored.
                if (activity.getEditMode()) {
                    val data = activity.urlAdapter.data[pair.second]
                    data.isChecked = !data.isChecked
                    activity.urlAdapter.notifyItemChanged(pair.second)

                    // The delete button stays enabled only while at least one item is checked, so
                    // unchecking the last item disables it again.
                    activity.deleteUrlButton.isEnabled = activity.urlAdapter.hasCheckedItem()
                }
            }
            1 -> {
                activity.setEditMode(!activity.getEditMode())
            }
            2 -> {
                val dialog = DialogFactory.createBottomInputDialog(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_add_url),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                    "",
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_please_input_url)
                )

                dialog.autoDismiss = false
                // Android's `LengthFilter(63)` stops the input at 63 characters; longer pasted
                // text is cut to that length.
                dialog.inputFilters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(63)
                )
                // Confirming the dialog hands the typed text to `UrlFilterAddAction`, which
                // appends it to the list chosen by the current policy.
                dialog.onSure = UrlFilterAddAction(activity)
                dialog.onInputChanged = { text, input -> ActivityStateLambda(activity, 6)(text, input) }
                dialog.showDialog()
            }
            else -> {
                // Kept items are the unchecked ones. For example, with items A, B and C where only
                // B is checked, `newList` is A and C.
                val newList = arrayListOf<ParentalControlsRuleUrlFilterItemBean>()
                activity.urlAdapter.data.forEach { item ->
                    if (!item.isChecked) {
                        newList.add(item)
                    }
                }
                // Only the list for the current policy is rebuilt from the kept items; the other
                // list is left untouched.
                if (activity.viewBean.whiteUrlFilterPolicy) {
                    activity.whiteList.clear()
                    newList.forEach { item ->
                        activity.whiteList.add(item.url)
                    }
                } else {
                    activity.blackList.clear()
                    newList.forEach { item ->
                        activity.blackList.add(item.url)
                    }
                }
                // When every item was checked, the list becomes empty and edit mode is turned off,
                // since nothing is left to select.
                if (newList.isEmpty()) {
                    activity.setEditMode(false)
                }
                activity.refreshUrlFilters()
            }
        }
    }

}
