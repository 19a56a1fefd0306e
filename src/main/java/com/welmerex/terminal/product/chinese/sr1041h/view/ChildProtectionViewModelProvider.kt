/*
 * Function object that returns ChildProtectionViewModel.get() on each call, usable as a
 * no-argument supplier.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.ChildProtectionViewModel

object ChildProtectionViewModelProvider : () -> ChildProtectionViewModel {
    override fun invoke(): ChildProtectionViewModel {
        return ChildProtectionViewModel.get()
    }
}
