/*
 * Shared two-string callback that ignores both of its arguments.
 */
package overseas.qos.ui

class NoOpStringPairLambda: Function2<String, String, Unit> {
    companion object {
        val noOpPairCallback = NoOpStringPairLambda()
    }

    override fun invoke(p1: String, p2: String) {

    }

}
