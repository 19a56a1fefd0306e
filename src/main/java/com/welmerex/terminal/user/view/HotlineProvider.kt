/*
 * Returns AppViewModel's current hotline value on each invoke, taking no arguments.
 */
package com.welmerex.terminal.user.view

import com.welmerex.terminal.user.viewmodel.AppViewModel
import kotlin.jvm.internal.Lambda

object HotlineProvider : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return AppViewModel.get().hotline
    }
}
