/*
 * Routes taps on the parental-control rule editor's rows by click type. Type 0 opens a bottom
 * input dialog to rename the rule, and type 1 hands the rule's devices to the device screen. Type
 * 2 hands its duration settings to the duration screen, and any other type hands its URL filter
 * settings to the URL filter screen. Data for these screens passes through static LiveData on
 * ParentalControlsViewModel, and it is set before the activity is started so the new screen can
 * find it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import dialog.DialogFactory
import android.content.Intent
import android.text.InputFilter
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import io.reactivex.rxjava3.functions.Consumer

class ParentalControlsRuleClickHandler(
    private val activity: ParentalControlsRuleActivity,
    private val clickType: Int
) : Consumer<Unit> {
    override fun accept(u: Unit) {
        when(clickType){
            0 -> {
                // The label's current text is the dialog's starting value, and the hint is filled
                // with the same limit of 10 that the length filter below enforces.
                val dialog = DialogFactory.createBottomInputDialog(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_name),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                    activity.ruleNameView.descText,
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_content_max_length, 10)
                )

                dialog.isCancelable = false
                dialog.inputFilters = arrayOf(InputFilter.LengthFilter(10))
                // Every keystroke checks the name against the other rules; confirming writes it to the
                // label and the editing rule.
                dialog.onSure = RuleNameChangeHandler(activity)
                dialog.onInputChanged = RuleNameValidator(activity)
                dialog.showDialog()
            }
            1 -> {
                // The devices are copied into a new list, so the device screen gets a separate
                // list and not the editing rule's own. A null device list sends an empty list.
                val deviceList = arrayListOf<ParentalControlsResponse.Device>()
                activity.getEditingRule().devices?.let {
                    it.forEach { device ->
                        deviceList.add(device)
                    }
                }
                ParentalControlsViewModel.ruleDeviceRequestLiveData.value = deviceList
                activity.startActivity(Intent(activity, ParentalControlsRuleDeviceActivity::class.java))
            }
            2 -> {
                // A null durations value becomes an empty list, so the view bean is never built
                // with null.
                val viewBean = ParentalControlsRuleDurationViewBean(
                    activity.getEditingRule().isDurationEnable(),
                    activity.getEditingRule().durations ?: arrayListOf()
                )
                ParentalControlsViewModel.releaseRuleDurationViewLiveData()
                ParentalControlsViewModel.ruleDurationRequestLiveData.value = viewBean
                activity.startActivity(Intent(activity, ParentalControlsRuleDurationActivity::class.java))
            }
            else -> {
                // As with durations, a null urlFilters value becomes an empty list. The enable
                // flag and the whitelist policy come from the editing rule.
                val viewBean = ParentalControlsRuleUrlFilterViewBean(
                    activity.getEditingRule().isUrlFilterEnable(),
                    activity.getEditingRule().isWhiteUrlFilterPolicy(),
                    activity.getEditingRule().urlFilters ?: arrayListOf()
                )
                ParentalControlsViewModel.ruleUrlFilterRequestLiveData.value = viewBean
                activity.startActivity(Intent(activity, ParentalControlsRuleUrlFilterActivity::class.java))
            }
        }
    }
}
