/*
 * Reacts to taps on the rows of the parental-control rule screen, with the id fixed at
 * construction choosing the row. Id 0 edits the rule name in a bottom input dialog. Ids 1 and 2,
 * and any other id, put the rule's devices, durations or URL filters into the shared
 * ParentalControlsViewModel LiveData and then open the matching editor activity. The emitted value
 * is ignored, so every emission runs the same branch. Each branch writes its LiveData before
 * calling startActivity.
 */
package app.parentalcontrol

import dialog.DialogFactory
import android.content.Intent
import android.text.InputFilter
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionRefreshConsumer(
    private val activity: ParentalControlsRuleActivity,
    private val id: Int,
) : Consumer<Any> {
    /**
     * Runs on each emission; with(activity) gives direct access to the rule screen's ruleNameView
     * and ruleTemplate.
     */
    override fun accept(it: Any) {
        with(activity) {
            when (id) {
                0 -> {
                    val title = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_name)
                    val confirm = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure)
                    val cancel = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
                    val defaultSelected = ruleNameView.descText
                    // The hint is formatted with the same limit of 10 that the LengthFilter below
                    // enforces, so both numbers must change together.
                    val hiText = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_parent_control_rule_content_max_length, 10)
                    val inputEdit = DialogFactory.createBottomInputDialog(title, confirm, cancel, defaultSelected, hiText)
                    // Auto-dismiss is switched off for this dialog, and RuleNameValidator can
                    // disable its sure button while the typed name clashes with another rule.
                    inputEdit.autoDismiss = false
                    inputEdit.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                    // On confirm, RuleNameChangeCallback writes the entered name into both the
                    // name row and ruleTemplate.name; each text change is checked by a new
                    // RuleNameValidator.
                    inputEdit.onSure = RuleNameChangeCallback(this)
                    inputEdit.onInputChanged = { text, dialog -> RuleNameValidator(this)(text, dialog) }
                    inputEdit.showDialog()
                }
                1 -> {
                    ParentalControlsViewModel.ruleDeviceRequestLiveData.let {
                        // The devices are copied into a new list, so the device screen gets its
                        // own list object while the device items themselves stay shared; a null
                        // devices list posts an empty list.
                        val arrayList = ArrayList<ParentalControlsResponseV2.Device>()
                        ruleTemplate.devices?.let { devices ->
                            for (device in devices) {
                                arrayList.add(device)
                            }
                        }
                        it.value = arrayList
                    }
                    startActivity(
                        Intent(
                            this,
                            ParentalControlsRuleDeviceActivity::class.java
                        )
                    )
                }
                2 -> {
                    // A null durations list becomes an empty ArrayList, so the view bean never
                    // receives null.
                    ruleTemplate.durations.let { durations ->
                        if (durations == null)
                            ArrayList<ParentalControlsResponseV2.Duration>()
                        else
                            durations
                    }.let { v2Duration ->
                        ParentalControlsRuleDurationViewBean(v2Duration).apply {
                            // The duration view LiveData is released before the new request bean
                            // is posted.
                            ParentalControlsViewModel.releaseRuleDurationViewLiveData()
                            ParentalControlsViewModel.ruleDurationRequestLiveData.value = this
                        }
                    }
                    startActivity(
                        Intent(
                            this,
                            ParentalControlsRuleDurationActivity::class.java
                        )
                    )
                }
                else -> {
                    // Every id other than 0, 1 and 2 lands here; a null URL filter list is
                    // replaced by an empty one, the same way as durations.
                    ruleTemplate.urlFilters.let { urlFilters ->
                        if (urlFilters == null)
                            ArrayList<ParentalControlsResponseV2.UrlFilter>()
                        else
                            urlFilters
                    }.let { v2Duration ->
                        ParentalControlsRuleUrlFilterViewBean(true, true, v2Duration).apply {
                            ParentalControlsViewModel.ruleUrlFilterRequestLiveData.value = this
                        }
                    }
                    startActivity(
                        Intent(
                            this,
                            ParentalControlsRuleUrlFilterActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
