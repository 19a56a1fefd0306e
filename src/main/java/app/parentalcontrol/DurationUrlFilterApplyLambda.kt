/*
 * Writes edited durations (caseIndex 0) or URL filters (any other index) back into the activity's
 * rule template, then refreshes its description texts. Both branches reuse the template's list, or
 * create one when it is null. They clear that list before adding the new entries, so the result
 * replaces what was there.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleActivity

class DurationUrlFilterApplyLambda(private val activity: ParentalControlsRuleActivity, private val caseIndex: Int) : Function1<Any, Any> {

    override fun invoke(data: Any): Any {
        when (caseIndex) {
            0 -> {
                data as ParentalControlsRuleDurationViewBean

                val durations = activity.ruleTemplate.durations ?: ArrayList()
                durations.clear()
                durations.addAll(data.durations)
                activity.ruleTemplate.durations = durations
                activity.updateDescTexts()

                return Unit
            }
            
            else -> {
                data as ParentalControlsRuleUrlFilterViewBean

                // The filters are copied first. If data.urlFilters were the template's own list,
                // clearing it on the next lines would otherwise also empty the source.
                val newUrlFilters = ArrayList(data.urlFilters)
                val urlFilters = activity.ruleTemplate.urlFilters ?: ArrayList()
                urlFilters.clear()
                urlFilters.addAll(newUrlFilters)
                activity.ruleTemplate.urlFilters = urlFilters
                activity.updateDescTexts()

                return Unit
            }
        }
    }
}
