/*
 * Creates objects by index: indices 0 to 3 and 5 each build a new ParentalControlsViewModel, index
 * 4 builds an empty effective-day adapter with its item layout, and index 6 or any other value
 * builds a BaseProductPropertyViewModel.
 */
package com.welmerex.terminal.product.cross.view

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel
import kotlin.jvm.functions.Function0

class ParentalControlsViewModelFactory(private val index: Int) :
    Function0<Any> {
    /**
     * These are shared factory instances, one per index, but each invoke still builds a new
     * object.
     */
    companion object {
        val firstInstance = ParentalControlsViewModelFactory(0)
        val secondInstance = ParentalControlsViewModelFactory(1)
        val thirdInstance = ParentalControlsViewModelFactory(2)
        val fourthInstance = ParentalControlsViewModelFactory(3)
        val adapterInstance = ParentalControlsViewModelFactory(4)
        val fifthInstance = ParentalControlsViewModelFactory(5)
        val baseInstance = ParentalControlsViewModelFactory(6)
        val defaultInstance = ParentalControlsViewModelFactory(7)
    }

    override fun invoke(): Any {
        return when (index) {
            0, 1, 2, 3,5 -> ParentalControlsViewModel()
            4 -> ParentalControlsRuleDurationEffectiveDayAdapter(
                R.layout.cross_parental_controls_rule_duration_effective_day_recycler_item,
                mutableListOf()
            )
            6 -> BaseProductPropertyViewModel()
            else -> BaseProductPropertyViewModel()
        }
    }
}
