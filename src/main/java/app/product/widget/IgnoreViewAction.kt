/*
 * A single-argument callback with eight shared preset instances. Every kind returns Unit and has
 * no side effects.
 */
package app.product.widget

import android.view.View

// 0 (alias: action0)
// 1 (alias: action1)
// 2 (alias: action2)
// 3 (alias: action3)
// 4 (alias: action4)
// 5 (alias: action5)
// 6 (alias: action6)
// 7 (alias: action7)

class IgnoreViewAction(val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            // Kinds 5 and 6 require a View, and any other value makes the cast throw
            // ClassCastException; the other kinds accept any argument.
            5, 6 -> { p1 as View }
            else -> {}
        }
        return Unit
    }

    /**
     * Each preset carries the kind matching its number, and the kind affects only the argument
     * check.
     */
    companion object {
        @JvmField
        val action0 = IgnoreViewAction(0)
        @JvmField
        val action1 = IgnoreViewAction(1)
        @JvmField
        val action2 = IgnoreViewAction(2)
        @JvmField
        val action3 = IgnoreViewAction(3)
        @JvmField
        val action4 = IgnoreViewAction(4)
        @JvmField
        val action5 = IgnoreViewAction(5)
        @JvmField
        val action6 = IgnoreViewAction(6)
        @JvmField
        val action7 = IgnoreViewAction(7)
    }
}
