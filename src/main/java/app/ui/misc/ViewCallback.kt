/*
 * A one-argument lambda whose kind picks a branch. Kinds 0 and 2 require a Number and return Unit,
 * kind 1 requires a Number and returns an empty string, and any other kind requires a View and
 * returns Unit. A mismatched argument fails at the cast.
 */
package app.ui.misc

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewCallback(arity: Int, kind: Int) : Lambda<Any>(arity), (Any?) -> Any {
    private val kind: Int
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                (value as Number).toInt()
                Unit
            }
            1 -> {
                (value as Number).toInt()
                ""
            }
            2 -> {
                (value as Number).toInt()
                Unit
            }
            else -> {
                value as View
                Unit
            }
        }
    }

    init {
        this.kind = kind
    }

    companion object {
        /**
         * The four shared instances cover kinds 0 through 3, each with arity 1.
         */
        @JvmField
        val zeroArgInstance = ViewCallback(1, 0)

        @JvmField
        val oneArgInstance = ViewCallback(1, 1)

        @JvmField
        val twoArgInstance = ViewCallback(1, 2)

        @JvmField
        val threeArgInstance = ViewCallback(1, 3)
    }
}
