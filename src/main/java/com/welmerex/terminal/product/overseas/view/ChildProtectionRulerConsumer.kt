/*
 * Opens the ruler editor on any emission, passing 257 and a null second argument.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionRulerConsumer(val activity: ChildProtectionDetailActivity) : Consumer<Any> {
    override fun accept(unit: Any) {
        activity.openRulerEditor(257, null)
    }
}
