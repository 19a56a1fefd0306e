/*
 * Turns clicks and list events on the parental controls screen into actions, picking the action
 * from the `kind` given at construction. Each instance is an RxJava `Consumer<Any>`, and the event
 * it receives is used only by kinds 1 and 2, which read it as a (view, position) pair. The actions
 * reload the rule list, delete a rule, publish a rule on the shared companion `LiveData` of
 * `ParentalControlsViewModel` and start a rule screen, or open a bottom picker for a filter
 * method. `LiveData` values are set with `.value`, so `accept` must run on the main thread.
 */
package app.parentalcontrol

import dialog.DialogFactory
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.filterMethodsToArray
import com.welmerex.terminal.product.cross.parentcontrolv2.model.filterMethodsToIndex
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsAdapter
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * `kind` fixes the branch taken by every call to `accept`: 0, 1, 2, 3 and 4 each have their own
 * branch, and any other value opens the URL filter method picker.
 */
class ParentalControlsClickHandler(
    val activity: ParentalControlsActivity,
    val kind: Int,
) : Consumer<Any> {

    constructor(
        adapter: ParentalControlsAdapter,
        activity: ParentalControlsActivity,
        kind: Int,
    ) : this(activity, kind)

    /**
     * Kinds 0, 3, 4 and the fallback ignore `t`. Kinds 1 and 2 cast it to `Pair<View, Int>`
     * unchecked, so any other event type throws `ClassCastException` when it is used.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // The reload is skipped while the activity is finishing or destroyed, so a late
                // event does not start a request for a screen that is going away.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.viewModel.getParentalControls(activity.disposables)
                }
            }
            1 -> {
                val pair = t as Pair<View, Int>
                // Only a click on the swipe menu delete view deletes a rule; a click on any other
                // child view is ignored.
                if (pair.first.id == R.id.fl_recycler_item_swipe_menu_delete) {
                    // `pair.second` indexes the adapter data directly, so a position outside the
                    // current list throws. A missing rule id or name is sent as an empty string
                    // instead of null.
                    val bean = activity.adapter.data[pair.second]
                    activity.viewModel.deleteParentalControls(
                        activity.disposables,
                        bean.rule.id ?: "",
                        bean.rule.name ?: ""
                    )
                }
            }
            2 -> {
                val pair = t as Pair<View, Int>
                // A fresh builder from the view model is filled from the clicked rule. It is then
                // wrapped and published on the shared `ruleLiveData` before the preview activity
                // starts, so the value is already set when that screen is created.
                val builder = activity.viewModel.getRuleViewBean()
                activity.viewModel.applyRule(builder, activity.adapter.data[pair.second].rule)
                ParentalControlsViewModel.ruleLiveData.value =
                    ParentalControlsRuleViewBean(builder)
                val intent = Intent(activity, ParentalControlsRulePreviewActivity::class.java)
                activity.startActivity(intent)
            }
            3 -> {
                // When `mainLiveData` holds no value, or `getOrNull()` yields null, the click does
                // nothing: no dialog and no navigation.
                ParentalControlsViewModel.mainLiveData.value?.getOrNull()?.let {
                    // When both URL filtering and MAC filtering are off, the user gets a tip
                    // dialog and the method returns before a new rule screen is opened.
                    if (!it.isUrlFilterEnable() && !it.isMacFilterEnable()) {
                        val dialog = DialogFactory.createAlertDialog(
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                com.welmerex.terminal.product.lib.R.string.product_router_parent_control_rule_enable_at_least_one_rule_tip
                            ),
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                com.welmerex.terminal.product.lib.R.string.product_router_dlg_got_it
                            ),
                            null,
                            false
                        )
                        // `ParentalControlsListInitializer` with kind 1 takes its `else` branch
                        // and only returns `Unit`, so confirming the tip just closes the flow.
                        dialog.sureAction = ParentalControlsListInitializer(activity, 1)
                        dialog.cancelAction = ParentalControlsFactoryLambda.cancelClick
                        dialog.showDialog()
                        return
                    }
                    // Unlike kind 2, the builder is published without applying an existing rule,
                    // so the rule screen starts from the view model's default bean.
                    ParentalControlsViewModel.ruleLiveData.value =
                        ParentalControlsRuleViewBean(activity.viewModel.getRuleViewBean())
                    activity.startActivity(
                        Intent(
                            activity,
                            ParentalControlsRuleActivity::class.java
                        )
                    )
                }
            }
            4 -> {
                // The current method is mapped to its index in the same array that is shown, so
                // the picker opens with that entry selected.
                val strList = filterMethodsToArray()
                val selectedIndex = filterMethodsToIndex(activity.deviceFilterMethod)
                val dialog = SelectArrayBottomDialog(strList, selectedIndex)
                val bundle = Bundle()
                bundle.putString(
                    "KEY_Title",
                    com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_rule_url_filter_strategy)
                )
                bundle.putString(
                    "CancelButton",
                    com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel)
                )
                dialog.arguments = bundle
                dialog.setOnClickListener(ParentalControlsFactoryLambda.deviceFilterClick)
                // Kind 4 passes 0 and the fallback branch passes 1 to both lambdas. Apart from
                // that, the two branches differ only in which method they read and which click
                // listener they attach; they use the same title resource.
                dialog.descFunction = FilterMethodSelectLambda(strList, activity, 0)
                dialog.itemClickAction = FilterMethodLabelLambda(strList, 0)
                dialog.showDialog()
            }
            else -> {
                val strList = filterMethodsToArray()
                // Same picker as kind 4, but seeded from `urlFilterMethod` and wired with the URL
                // filter click listener.
                val selectedIndex = filterMethodsToIndex(activity.urlFilterMethod)
                val dialog = SelectArrayBottomDialog(strList, selectedIndex)
                val bundle = Bundle()
                bundle.putString(
                    "KEY_Title",
                    com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.product_router_parent_control_rule_url_filter_strategy)
                )
                bundle.putString(
                    "CancelButton",
                    com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel)
                )
                dialog.arguments = bundle
                dialog.setOnClickListener(ParentalControlsFactoryLambda.urlFilterClick)
                dialog.descFunction = FilterMethodSelectLambda(strList, activity, 1)
                dialog.itemClickAction = FilterMethodLabelLambda(strList, 1)
                dialog.showDialog()
            }
        }
    }

}
