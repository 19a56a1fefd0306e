/*
 * A one-argument function whose result depends on kind: kind 3 returns whether the argument is an
 * MFCommonCenterLottieView, and every other kind ignores the argument and returns Unit.
 */
package com.welmerex.terminal.widget.widget

import kotlin.jvm.internal.Lambda

class ValidationLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            // A null argument gives false, because an is check fails on null.
            3 -> p1 is MFCommonCenterLottieView
            else -> Unit
        }
    }

    companion object {
        val IGNORE_BOOLEAN_A = ValidationLambda(1, 0)
        val IGNORE_BOOLEAN_B = ValidationLambda(1, 1)
        val IGNORE_STRING = ValidationLambda(1, 2)
        val IS_LOTTIE_VIEW = ValidationLambda(1, 3)
        val IGNORE_BOOLEAN_C = ValidationLambda(1, 4)
    }
}
