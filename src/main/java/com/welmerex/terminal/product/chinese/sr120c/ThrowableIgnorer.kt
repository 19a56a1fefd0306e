/*
 * Supplies Rx error consumers that drop every error; each subscription gets its own numbered
 * instance, but kind does not change the behaviour.
 */
package com.welmerex.terminal.product.chinese.sr120c

import io.reactivex.rxjava3.functions.Consumer

class ThrowableIgnorer(private val kind:Int):Consumer<Throwable>{
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
    /**
     * These instances are created once and reused by the subscriptions in both fragments.
     */
    companion object{
        val ignoreError0 = ThrowableIgnorer(0)
        val ignoreError1 = ThrowableIgnorer(1)
        val ignoreError2 = ThrowableIgnorer(2)
        val ignoreError3 = ThrowableIgnorer(3)
        val ignoreError4 = ThrowableIgnorer(4)
        val ignoreError5 = ThrowableIgnorer(5)
        val ignoreError6 = ThrowableIgnorer(6)
        val ignoreError7 = ThrowableIgnorer(7)
        val ignoreError8 = ThrowableIgnorer(8)
    }
}
