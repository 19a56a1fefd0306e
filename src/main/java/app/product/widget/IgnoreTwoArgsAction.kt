/*
 * A two-argument callback that returns Unit. Both arguments are cast to Number, so any other value
 * throws ClassCastException.
 */
package app.product.widget

class IgnoreTwoArgsAction : Function2<Any, Any, Any> {
    override fun invoke(a: Any, b: Any): Any {
        val cfgIndex = (a as Number).toInt()
        val tile = (b as Number).toInt()
        return Unit
    }

    companion object {
        @JvmField
        val instance = IgnoreTwoArgsAction()
    }
}
