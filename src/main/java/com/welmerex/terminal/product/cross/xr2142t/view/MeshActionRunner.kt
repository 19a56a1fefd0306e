/*
 * Wraps a mesh action and runs it when invoked; both index branches make the same call.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

class MeshActionRunner(private val runner: MeshActionLambda, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> runner.invoke()
            else -> runner.invoke()
        }
    }
}
