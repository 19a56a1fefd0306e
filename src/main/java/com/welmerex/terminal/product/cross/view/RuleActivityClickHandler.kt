/*
 * Handles clicks in ParentalControlsRuleActivity by index. Index 0 edits the rule name in a bottom
 * input dialog. Index 1, index 2 and any other index each put data from currentRule into a shared
 * request LiveData and then start the device, duration or URL filter screen. The request value is
 * set before startActivity, so the new screen can read it when it opens.
 */
package com.welmerex.terminal.product.cross.view

import dialog.DialogFactory
import android.content.Intent
import android.text.InputFilter
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import io.reactivex.rxjava3.functions.Consumer

class RuleActivityClickHandler(private val activity: ParentalControlsRuleActivity, private val index: Int) :
    Consumer<Any> {
    override fun accept(it: Any) {
        activity.apply {
            when (index) {
                0 -> {
                    val it = it as Unit
                    DialogFactory.createBottomInputDialog(
                        com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_name),
                        com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                        com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel),
                        mRuleNameView.descText,
                        com.bumptech.glide.CommonUtils.getString(
                            this,
                            R.string.product_router_parent_control_rule_content_max_length,
                            10
                        )
                    ).apply {
                        // Limits input to 10 characters, the same number passed into the dialog's
                        // max length hint.
                        inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                        // On confirm, RuleNameInputCallback writes the entered text to both the
                        // name row and currentRule.
                        onSure = { RuleNameInputCallback(this@RuleActivityClickHandler.activity)(it) }
                    }.showDialog()
                }
                1 -> {
                    val it = it as Unit
                    // Sends a new list holding the rule's devices, so the device screen works on a
                    // separate list rather than on currentRule.devices; the device objects
                    // themselves are shared.
                    ParentalControlsViewModel.ruleDeviceRequestLiveData.value =
                        ArrayList<ParentalControlsResponse.Device>().apply {
                            currentRule.devices?.forEach { it1 -> this.add(it1) }
                        }
                    startActivity(Intent(this, ParentalControlsRuleDeviceActivity::class.java))
                }
                2 -> {
                    val it = it as Unit
                    ParentalControlsViewModel.ruleDurationRequestLiveData.value =
                        ParentalControlsRuleDurationViewBean(
                            currentRule.isDurationEnable(),
                            currentRule.durations ?: ArrayList<ParentalControlsResponse.Duration>()
                        ).apply {
                            // Runs while the request bean is built, before that bean is stored and
                            // before the duration screen starts.
                            ParentalControlsViewModel.releaseRuleDurationViewLiveData()
                        }
                    startActivity(Intent(this, ParentalControlsRuleDurationActivity::class.java))
                }
                else -> {
                    val it = it as Unit
                    // Passes the enable flag, the white policy flag and the filter list; the list
                    // is handed over as it is, not copied.
                    ParentalControlsViewModel.ruleUrlFilterRequestLiveData.value =
                        ParentalControlsRuleUrlFilterViewBean(
                            currentRule.isUrlFilterEnable(),
                            currentRule.isWhiteUrlFilterPolicy(),
                            currentRule.urlFilters ?: ArrayList()
                        )
                    startActivity(Intent(this, ParentalControlsRuleUrlFilterActivity::class.java))
                }
            }
        }
    }

}
