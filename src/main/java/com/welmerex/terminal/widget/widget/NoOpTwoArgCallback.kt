/*
 * Two shared two-argument callbacks that only cast their arguments: dialogInstance expects a
 * String and an MFBottomInputDialog, pairInstance two Strings, and other types throw
 * ClassCastException.
 */
package com.welmerex.terminal.widget.widget

class NoOpTwoArgCallback private constructor(private val type: Int) : Function2<Any, Any, Unit> {
    companion object {
        val dialogInstance = NoOpTwoArgCallback(0)
        val pairInstance = NoOpTwoArgCallback(1)
    }

    override fun invoke(p1: Any, p2: Any) {
        when (type) {
            0 -> {
                p1 as String
                p2 as MFBottomInputDialog
            }

            else -> {
                p1 as String
                p2 as String
            }
        }
    }
}
