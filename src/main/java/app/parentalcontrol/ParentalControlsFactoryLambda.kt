/*
 * Creates objects for the parental-controls screens, chosen by caseIndex. Indexes 0, 4, 5, 6 and
 * any index above 7 build a new ParentalControlsViewModel, index 7 builds an effective-day
 * adapter, and indexes 1 to 3 return Unit with no effect. The companion keeps one shared instance
 * for each index, and its click callbacks just invoke those instances.
 */
package app.parentalcontrol

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationEffectiveDayAdapter
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel

class ParentalControlsFactoryLambda(private val caseIndex: Int) : Function0<Any> {
    companion object {
        /**
         * Each creator object is shared, but every invocation of it builds a new instance; invoke
         * caches nothing.
         */
        val viewModelCreator = ParentalControlsFactoryLambda(0)
        val stateCreator = ParentalControlsFactoryLambda(1)
        val stateHolderCreator = ParentalControlsFactoryLambda(2)
        val deviceStateCreator = ParentalControlsFactoryLambda(3)
        val ruleStateCreator = ParentalControlsFactoryLambda(4)
        val ruleModelCreator = ParentalControlsFactoryLambda(5)
        val durationModelCreator = ParentalControlsFactoryLambda(6)
        val adapterCreator = ParentalControlsFactoryLambda(7)
        val fallbackModelCreator = ParentalControlsFactoryLambda(8) 
        /** The main list's dialogs: cancel of the rule tip, and the filter-method pickers' change
         *  callbacks (the picked method itself is applied by FilterMethodSelectLambda); indexes 1-3. */
        val cancelClick: () -> Unit = { stateCreator() }
        val deviceFilterClick: () -> Unit = { stateHolderCreator() }
        val urlFilterClick: () -> Unit = { deviceStateCreator() }
    }
    
    /**
     * The result is typed Any, so callers cast it to the type their index produces. For example,
     * adapterCreator() must be cast to the adapter type.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> ParentalControlsViewModel()
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> ParentalControlsViewModel()
            5 -> ParentalControlsViewModel()
            6 -> ParentalControlsViewModel()
            // The adapter uses the effective-day recycler item layout and starts with an empty
            // item list.
            7 -> ParentalControlsRuleDurationEffectiveDayAdapter(
                R.layout.cross_parental_controls_rule_duration_effective_day_recycler_item,
                ArrayList()
            )
            else -> ParentalControlsViewModel()
        }
    }
}
