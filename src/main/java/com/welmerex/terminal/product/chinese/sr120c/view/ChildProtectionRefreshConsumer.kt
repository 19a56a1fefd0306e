/*
 * Opens the ruler screen through startRulerActivity with 257 and null whenever the bound Unit
 * event fires.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionRefreshConsumer(
    private val activity: ChildProtectionDetailActivity
) : Consumer<Unit> {
    override fun accept(event: Unit) {
        activity.startRulerActivity(257, null)
    }
}
