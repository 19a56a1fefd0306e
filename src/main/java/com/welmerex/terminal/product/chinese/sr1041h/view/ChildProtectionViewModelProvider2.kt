/*
 * Supplies the ChildProtectionViewModel as a no-argument function by calling
 * ChildProtectionViewModel.get() on each invoke.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel

object ChildProtectionViewModelProvider2 : Function0<ChildProtectionViewModel> {

    override fun invoke(): ChildProtectionViewModel {
        return ChildProtectionViewModel.get()
    }
}
