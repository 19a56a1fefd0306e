/*
 * Function1 that only type-checks its argument: a String for index 0, an Int for any other index.
 */
package overseas.qos.ui

class InputCallbackLambda(val index: Int): Function1<Any, Unit> {
    companion object {
        val stringCallback = InputCallbackLambda(0)
        val intCallback = InputCallbackLambda(1)
    }

    /**
     * An argument of the wrong type throws ClassCastException; the cast value is discarded.
     */
    override fun invoke(p1: Any) {
        when (index) {
            0 -> {
                p1 as String
            }
            else -> {
                p1 as Int
            }
        }
    }
}
