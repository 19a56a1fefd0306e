/*
 * Produces parental controls view models on demand, with one shared factory per type kept in the
 * companion.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel

class ParentalControlsViewModelFactory(val type: Int): Function0<Any> {
    companion object {
        val instanceCase0 = ParentalControlsViewModelFactory(0)
        val instanceCase1 = ParentalControlsViewModelFactory(1)
        val instanceCase2 = ParentalControlsViewModelFactory(2)
        val instanceCase3 = ParentalControlsViewModelFactory(3)
        val instanceCase4 = ParentalControlsViewModelFactory(4)
        val instanceCase5 = ParentalControlsViewModelFactory(5)
    }
    /**
     * Type 0 returns Unit rather than a view model. Types 1 to 4 and any other value build a new
     * ParentalControlsViewModel on every call, so instanceCase5 behaves like cases 1 to 4.
     */
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                Unit
            }
            1 -> {
                ParentalControlsViewModel()
            }
            2 -> {
                ParentalControlsViewModel()
            }
            3 -> {
                ParentalControlsViewModel()
            }
            4 -> {
                ParentalControlsViewModel()
            }
            else -> {
                ParentalControlsViewModel()
            }
        }

    }
}
