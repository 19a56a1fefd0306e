package app.overseas.dmz

import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import kotlin.jvm.internal.Lambda

/**
 * Applies the host IP entered in the input dialog to [DMZEdit].
 */
class DmzHostIpInput(val edit: DMZEdit) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must be a String. The same text goes to the view and to editItem.destIP.
        val wanName = p1 as String
        edit.mViewHostIp.setTitleDetail(wanName)
        edit.editItem?.destIP = wanName
        return Unit
    }
}
