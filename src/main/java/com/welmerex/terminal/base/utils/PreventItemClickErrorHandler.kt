/*
 * Receives a Throwable as a function value and discards it.
 */
package com.welmerex.terminal.base.utils

object PreventItemClickErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }

}
