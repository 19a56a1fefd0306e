/*
 * Maps a picker position to display text for a list of ContentListValue items. caseIndex 0 and 1
 * render the item's FilterMethod through filterMethodsToString, and any other index uses the
 * item's value text.
 */
package app.parentalcontrol

import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.cross.parentcontrolv2.model.FilterMethod
import com.welmerex.terminal.product.cross.parentcontrolv2.model.filterMethodsToString

class FilterMethodLabelLambda<R>(private val filterMethods: List<ContentListValue>, private val caseIndex: Int) : Function1<Any, R> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(i: Any): R = dispatch(i) as R

    private fun dispatch(i: Any): Any {
        return when (caseIndex) {
            0 -> {
                filterMethodsToString(filterMethods[(i as Number).toInt()].obj as FilterMethod)
            }
            1 -> {
                filterMethodsToString(filterMethods[(i as Number).toInt()].obj as FilterMethod)
            }
            else -> {
                filterMethods[(i as Number).toInt()].value.toString()
            }
        }
    }
}
