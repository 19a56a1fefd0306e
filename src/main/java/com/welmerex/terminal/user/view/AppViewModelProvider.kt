/*
 * Wraps AppViewModel.get() in a no-argument function, with one reusable instance held in the
 * companion object.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.viewmodel.AppViewModel

class AppViewModelProvider : () -> AppViewModel {
    companion object { val instance = AppViewModelProvider() }
    override fun invoke(): AppViewModel = AppViewModel.get()
}
