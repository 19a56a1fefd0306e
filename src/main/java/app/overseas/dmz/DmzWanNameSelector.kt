/*
 * Maps the position the WAN picker reports back to a name in the option list it was built from. It
 * then writes that name to both the WAN row and the edited rule.
 */
package app.overseas.dmz

import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import com.welmerex.terminal.product.overseas.widget.ParamDialog
import kotlin.jvm.internal.Lambda

/**
 * Applies the WAN name picked in the selector dialog to [DMZEdit].
 */
class DmzWanNameSelector(val values: ArrayList<ParamDialog.ContentListValue>,
                         val edit: DMZEdit
)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A position outside the list throws IndexOutOfBoundsException.
        val index = (p1 as Number).toInt()
        val wanName = values[index].value
        // A null name shows as empty text but is stored as null.
        edit.mViewWanName.setTitleDetail(wanName ?: "")
        edit.editItem?.wanName = wanName
        return Unit
    }
}
