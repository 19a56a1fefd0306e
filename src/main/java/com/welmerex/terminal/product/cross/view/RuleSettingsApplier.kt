/*
 * Writes results from the duration and URL filter screens back into currentRule of
 * ParentalControlsRuleActivity. Index 0 expects a duration bean and any other index expects a URL
 * filter bean, and each branch ends with refreshDescriptions.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterViewBean
import kotlin.jvm.functions.Function1

class RuleSettingsApplier(private val activity: ParentalControlsRuleActivity, private val index: Int) :
    Function1<Any, Unit> {
    override fun invoke(it: Any): Unit {
        activity.apply {
            when (index) {
                0 -> {
                    val it = it as ParentalControlsRuleDurationViewBean
                    // Keeps the rule's existing list object when there is one, clearing it and
                    // refilling it with the bean's durations; a null list is replaced by a new
                    // one.
                    val durations = currentRule.durations ?: ArrayList()
                    durations.clear()
                    durations.addAll(it.durations)
                    currentRule.setDurationEnable(it.enable)
                    currentRule.durations = durations
                    refreshDescriptions()
                }
                else -> {
                    // An argument of any other bean type throws ClassCastException.
                    val it = it as ParentalControlsRuleUrlFilterViewBean
                    val urlFilterEnable = currentRule.urlFilters ?: ArrayList()
                    urlFilterEnable.clear()
                    urlFilterEnable.addAll(it.urlFilters)
                    currentRule.setUrlFilterEnable(it.urlFilterEnable)
                    currentRule.setWhiteUrlFilterPolicy(it.whiteUrlFilterPolicy)
                    currentRule.urlFilters = it.urlFilters
                    refreshDescriptions()
                }
            }

        }
        return Unit
    }
}
