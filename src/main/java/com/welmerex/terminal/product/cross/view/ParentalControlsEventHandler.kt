/*
 * Handles RxJava events for ParentalControlsActivity, with the behaviour chosen by the action code
 * fixed at construction. Each branch casts the event to the type it expects, so a mismatched event
 * throws ClassCastException. The refresh, delete and switch branches call the activity's view
 * model with its disposables. The preview and create branches first store a
 * ParentalControlsRuleViewBean in the shared ruleLiveData and then start the activity that reads
 * the rule from there.
 */
package com.welmerex.terminal.product.cross.view

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleRefreshEVent
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

class ParentalControlsEventHandler(private val activity: ParentalControlsActivity, private val action: Int) :
    Consumer<Any> {

    constructor(adapter: ParentalControlsAdapter, activity: ParentalControlsActivity, action: Int) :
            this(activity, action)

    override fun accept(it: Any) {
        activity.apply {
            when (action) {
                0 -> {
                    val it = it as ParentalControlsRuleRefreshEVent
                    // Skips the reload once the activity is finishing or destroyed, because a
                    // refresh event can still arrive after the screen is gone.
                    if (!isFinishing && !isDestroyed) {
                        viewModel.getParentalControls(disposables)
                    }
                }
                //点击列表删除
                1 -> {
                    // The event pairs the clicked view with its adapter position, and only the
                    // swipe menu delete view triggers a delete.
                    val (v, position) = it as Pair<View, Int>
                    when (v.id) {
                        R.id.fl_recycler_item_swipe_menu_delete -> {
                            val parentalControlsItemBean =
                                (adapter as ParentalControlsAdapter).data.get(position) as ParentalControlsItemBean
                            // A null id or name becomes an empty string before the delete request
                            // is made.
                            val id = parentalControlsItemBean.rule.id ?: ""
                            val name = parentalControlsItemBean.rule.name ?: ""
                            viewModel.deleteParentalControls(disposables, id, name)
                        }
                    }
                }
                //预览
                2 -> {
                    val (v, position) = it as Pair<View, Int>
                    val ruleViewBean = viewModel.getRuleViewBean()
                    val parentalControlsItemBean =
                        (adapter as ParentalControlsAdapter).data.get(position) as ParentalControlsItemBean
                    // The item's rule is copied into a fresh view bean, and ruleLiveData must be
                    // set before startActivity so the preview screen finds it.
                    viewModel.applyRule(ruleViewBean, parentalControlsItemBean.rule)
                    ParentalControlsViewModel.ruleLiveData.value = ParentalControlsRuleViewBean(ruleViewBean)
                    startActivity(Intent(this, ParentalControlsRulePreviewActivity::class.java))
                }

                3 -> {
                    val it = it as Unit
                    // Replaces ruleLiveData with a new bean before the editor opens, so the editor
                    // starts from getRuleViewBean's result rather than from the last previewed
                    // rule.
                    ParentalControlsViewModel.ruleLiveData.value = ParentalControlsRuleViewBean(viewModel.getRuleViewBean())
                    startActivity(Intent(this, ParentalControlsRuleActivity::class.java))
                }

                4 -> {
                    val it = it as Unit
                    ParentalControlsViewModel.ruleLiveData.value = ParentalControlsRuleViewBean(viewModel.getRuleViewBean())
                    startActivity(Intent(this, ParentalControlsRuleActivity::class.java))
                }

                else -> {
                    val it = it as Unit
                    // Any action other than 0 to 4 calls switchParentalControls.
                    viewModel.switchParentalControls(disposables)
                }

            }
        }
    }

}
