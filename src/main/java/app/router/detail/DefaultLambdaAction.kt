/*
 * A zero-argument function object whose result depends on kind: kinds 0 and 1 return Unit, and any
 * other kind builds a new BaseProductPropertyViewModel.
 */
package app.router.detail

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel

internal class DefaultLambdaAction(private val kind:Int):()->Any{
    companion object{
        val unitAction = DefaultLambdaAction(0)
        val unitActionSecond = DefaultLambdaAction(1)
        val viewModelFactory = DefaultLambdaAction(2)
    }

    override fun invoke(): Any {
        // Kinds 0 and 1 give the same result, so dialogs can be handed separate instances that
        // behave alike.
        return when(kind){
            0 -> Unit
            1 -> Unit
            2 -> BaseProductPropertyViewModel()
            else -> BaseProductPropertyViewModel()
        }
    }
}
