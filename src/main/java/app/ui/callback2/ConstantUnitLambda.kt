/*
 * Provides four shared no-argument callbacks, FIRST through FOURTH. Each does nothing when
 * invoked: kind only tells the instances apart, and every branch returns Unit.
 */
package app.ui.callback2

class ConstantUnitLambda private constructor(private val kind: Int): Function0<Unit> {
    companion object {
        @JvmField
        val FIRST = ConstantUnitLambda(0)

        @JvmField
        val SECOND = ConstantUnitLambda(1)

        @JvmField
        val THIRD = ConstantUnitLambda(2)

        @JvmField
        val FOURTH = ConstantUnitLambda(3)
    }

    override fun invoke() {
        when(kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    }
}
