/*
 * Handles a choice in one of ParentalControlsActivity's two filter-method pickers: caseIndex 0
 * targets device filtering and any other index targets URL filtering. Each branch looks up the
 * chosen FilterMethod by list position, shows its text on the matching row and stores it on the
 * activity. Only then does it call onFilterMethodChanged, so the new method is in place before
 * that callback runs.
 */
package app.parentalcontrol

import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.cross.parentcontrolv2.model.FilterMethod
import com.welmerex.terminal.product.cross.parentcontrolv2.model.filterMethodsToString
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity

class FilterMethodSelectLambda<R>(private val filterMethods: List<ContentListValue>, private val activity: ParentalControlsActivity, private val caseIndex: Int) : Function1<Any, R> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(i: Any): R = dispatch(i) as R

    private fun dispatch(i: Any): Any {
        return when (caseIndex) {
            0 -> {
                val filterMethod = filterMethods[(i as Number).toInt()].obj as FilterMethod
                val text = filterMethodsToString(filterMethod)
                activity.mViewDeviceFiltering.setTitleDetail(text)
                activity.deviceFilterMethod = filterMethod
                ParentalControlsActivity.onFilterMethodChanged(activity)
                // invoke casts this Unit to R, so callers must use a type for R that accepts Unit.
                Unit
            }
            else -> {
                val filterMethod = filterMethods[(i as Number).toInt()].obj as FilterMethod
                val text = filterMethodsToString(filterMethod)
                activity.mViewUrlFiltering.setTitleDetail(text)
                activity.urlFilterMethod = filterMethod
                ParentalControlsActivity.onFilterMethodChanged(activity)
                Unit
            }
        }
    }
}
