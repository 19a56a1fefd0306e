/*
 * Copies a sub-page result into the rule being edited in ParentalControlsRuleActivity, picked by
 * mode: 0 takes a duration bean, any other value takes a URL-filter bean. Each branch replaces the
 * rule's list, copies the bean's flags and then refreshes the description texts.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterViewBean

class ParentalControlsRuleCallback(private val activity: ParentalControlsRuleActivity, private val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(viewBean: Any?) {
        // A bean of the other type than mode expects makes the cast throw ClassCastException.
        when (mode) {
            0 -> {
                (viewBean as ParentalControlsRuleDurationViewBean).run {
                    // If the rule has no list, a new one is made; it only reaches the rule through
                    // the assignment below.
                    val durations = activity.getEditingRule().durations ?: mutableListOf()
                    durations.clear()
                    durations.addAll(this.durations)
                    activity.getEditingRule().setDurationEnable(this.enable)
                    activity.getEditingRule().durations = durations
                    activity.updateDescTexts()
                }
            }
            else -> {
                (viewBean as ParentalControlsRuleUrlFilterViewBean).run {
                    val urlFilters = activity.getEditingRule().urlFilters ?: mutableListOf()
                    urlFilters.clear()
                    urlFilters.addAll(this.urlFilters)
                    activity.getEditingRule().setUrlFilterEnable(this.urlFilterEnable)
                    activity.getEditingRule().setWhiteUrlFilterPolicy(this.whiteUrlFilterPolicy)
                    // Unlike the duration branch, this stores the bean's own list object, not the
                    // local list filled above.
                    activity.getEditingRule().urlFilters = this.urlFilters
                    activity.updateDescTexts()
                }
            }
        }
    }

}
