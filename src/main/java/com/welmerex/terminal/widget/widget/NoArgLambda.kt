/*
 * A zero-argument function that always returns Unit whatever its kind; the two shared instances
 * differ only in kind.
 */
package com.welmerex.terminal.widget.widget

import kotlin.jvm.internal.Lambda

class NoArgLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val INSTANCE_A = NoArgLambda(0, 0)
        val INSTANCE_B = NoArgLambda(0, 1)
    }
}
