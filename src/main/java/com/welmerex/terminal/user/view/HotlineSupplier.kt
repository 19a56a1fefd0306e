/*
 * Returns the AppViewModel singleton's current hotline on every call.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.viewmodel.AppViewModel

object HotlineSupplier : () -> String {
    override fun invoke(): String {
        return AppViewModel.get().hotline
    }

}
