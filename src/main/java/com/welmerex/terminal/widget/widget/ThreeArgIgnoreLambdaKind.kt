/*
 * Each argument is cast before Unit is returned, so a non-Number first argument, a non-bean second
 * argument, a non-list third argument or a null argument throws. kind has no effect.
 */
package com.welmerex.terminal.widget.widget

import kotlin.jvm.internal.Lambda

/**
 * Ignores 3 args and returns Unit.
 */
class ThreeArgIgnoreLambdaKind(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as Number).toInt()
        (p2 as KeyValueSelectedDialogItemBean)
        (p3 as MutableList<KeyValueSelectedDialogItemBean>)
        return Unit
    }

    companion object {
        val IGNORE_A = ThreeArgIgnoreLambdaKind(3, 0)
        val IGNORE_B = ThreeArgIgnoreLambdaKind(3, 1)
    }
}
