/*
 * Supplies five shared one-argument functions, FIRST through FIFTH, whose only work is a type
 * check on the input before returning a constant.
 */
package app.ui.callback2

class ValueMapperLambda private constructor(private val kind: Int): Function1<Any?, Any> {
    companion object {
        @JvmField
        val FIRST = ValueMapperLambda(0)

        @JvmField
        val SECOND = ValueMapperLambda(1)

        @JvmField
        val THIRD = ValueMapperLambda(2)

        @JvmField
        val FOURTH = ValueMapperLambda(3)

        @JvmField
        val FIFTH = ValueMapperLambda(4)
    }

    override fun invoke(p: Any?): Any {
        return when(kind) {
            0 -> {
                p as String?
                Unit
            }
            // Kinds 1 and 2 throw on null or any non-Number input. For a Number, both convert it
            // to Int and discard it; kind 1 returns an empty string and kind 2 returns Unit.
            1 -> {
                (p as Number).toInt()
                ""
            }
            2 -> {
                (p as Number).toInt()
                Unit
            }
            3 -> {
                p as String?
                Unit
            }
            else -> {
                p as String?
                Unit
            }
        }
    }
}
