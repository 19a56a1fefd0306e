package com.welmerex.terminal.product.overseas.view

class ChildProtectionRulerConsumer(val activity: ChildProtectionDetailActivity) : P1.g_2<Any> {
    override fun accept(unit: Any) {
        // 257 with a null item opens the editor without an existing rule.
        activity.openRulerEditor(257, null)
    }
}
