/*
 * Adapts a MeshTopologyAction to a Kotlin no-argument function; every mode value runs the same
 * target.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

class DelegatingAction(private val target: MeshTopologyAction, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> target.invoke()
            else -> target.invoke()
        }
    }
}
