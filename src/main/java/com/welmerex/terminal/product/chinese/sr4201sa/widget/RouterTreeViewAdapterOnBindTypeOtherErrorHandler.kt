/*
 * Receives a Throwable as a function value and discards it.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

object RouterTreeViewAdapterOnBindTypeOtherErrorHandler :
    (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }

}
