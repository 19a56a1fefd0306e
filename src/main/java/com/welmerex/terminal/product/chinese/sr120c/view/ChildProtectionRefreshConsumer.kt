package com.welmerex.terminal.product.chinese.sr120c.view

class ChildProtectionRefreshConsumer(
    private val activity: ChildProtectionDetailActivity
) : P1.g_2<f2.h_2> {
    override fun accept(event: f2.h_2) {
        // Opens the ruler screen with type 257 and no timer.
        activity.startRulerActivity(257, null)
    }
}
