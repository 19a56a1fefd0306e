/*
 * A function value that ignores its Unit argument and runs the stored block.
 */
package com.welmerex.terminal.base.utils

class PreventRepeatedClickHandler(
    private val block: () -> Unit
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        block()
    }

}
