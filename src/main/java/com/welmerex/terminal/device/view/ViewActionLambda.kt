/*
 * Shared no-op callbacks whose invoke only casts its argument, View for mode 0 and Boolean
 * otherwise, so a wrong type throws ClassCastException.
 */
package com.welmerex.terminal.device.view

import android.view.View

class ViewActionLambda(
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> arg as View
            else -> arg as Boolean
        }
    }

    companion object {
        @JvmField val UNIT_ACTION: ViewActionLambda = ViewActionLambda(0)
        @JvmField val BOOLEAN_ACTION: ViewActionLambda = ViewActionLambda(1)
    }
}
