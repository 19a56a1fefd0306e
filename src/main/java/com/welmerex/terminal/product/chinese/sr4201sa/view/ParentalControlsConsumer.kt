/*
 * Handles events from the parental controls screen, and the step fixed at construction picks the
 * action. Each branch works through the activity's viewModel and disposables. Steps 2 to 4 store a
 * ParentalControlsRuleViewBean in the shared ParentalControlsViewModel.ruleLiveData before
 * starting the next activity, so that activity can read the rule from there.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.content.Intent
import android.view.View
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * 家长控制界面相关事件回调
 *
 * 0：规则刷新事件
 * 1：删除按钮事件
 * 2：点击跳转到预览界面
 * 3、4：跳转到规则界面
 * 其他：切换家长控制开关
 */
class ParentalControlsConsumer(private val activity: ParentalControlsActivity, private val step : Int) : Consumer<Any> {

    /**
     * The adapter argument is not kept, so this constructor behaves exactly like the two-argument
     * one.
     */
    constructor(adapter: ParentalControlsAdapter, activity: ParentalControlsActivity, step: Int) : this(activity, step)

    override fun accept(t: Any) {
        when (step) {
            0 -> {
                // Returning early means no request is started for a screen that is finishing or
                // destroyed.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                activity.viewModel.getParentalControls(activity.disposables)
            }
            1 -> {
                // The event must be a Pair of the clicked View and its adapter position; any other
                // type throws ClassCastException here.
                val (view, position) = t as Pair<View, Int>
                when (view.id) {
                    R.id.fl_recycler_item_swipe_menu_delete -> {
                        val bean = activity.adapter.data[position] as ParentalControlsItemBean
                        // A null rule id or name is sent as an empty string.
                        activity.viewModel.deleteParentalControls(activity.disposables, bean.rule.id ?: "", bean.rule.name ?: "")
                    }
                }
            }
            3, 4 -> {
                val rule = ParentalControlsViewModel.ruleLiveData
                val ruleViewBean = activity.viewModel.getRuleViewBean()
                rule.value = ParentalControlsRuleViewBean(ruleViewBean)
                activity.startActivity(Intent(activity, ParentalControlsRuleActivity::class.java))
            }
            2 -> {
                val (_, position) = t as Pair<View, Int>
                val rule = ParentalControlsViewModel.ruleLiveData
                val ruleViewBean = activity.viewModel.getRuleViewBean()
                // The clicked item's rule is passed to applyRule together with the new rule view
                // bean, before that bean is wrapped and stored for the preview screen.
                activity.viewModel.applyRule(ruleViewBean,(activity.adapter.data[position] as ParentalControlsItemBean).rule)
                rule.value = ParentalControlsRuleViewBean(ruleViewBean)
                activity.startActivity(Intent(activity, ParentalControlsRulePreviewActivity::class.java))
            }
            else -> {
                activity.viewModel.switchParentalControls(activity.disposables)
            }

        }
    }
}
