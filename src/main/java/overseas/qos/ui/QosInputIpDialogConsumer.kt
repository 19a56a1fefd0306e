/*
 * Routes RxJava events from the IP input dialog by kind: 0 is the confirm click, 1 the cancel
 * click, and any other kind a text change in either field.
 */
package overseas.qos.ui

import com.welmerex.terminal.product.overseas.view.qos.QosBottomInputIpDialog
import io.reactivex.rxjava3.functions.Consumer

class QosInputIpDialogConsumer(val dialog: QosBottomInputIpDialog, val kind: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                t as Unit
                // Both field texts are read and handed to the callback before the dialog is
                // dismissed.
                dialog.sureCallback.invoke(dialog.mInputLeftView.text.toString(), dialog.mInputRightView.text.toString())
                dialog.dismiss()
            }
            1 -> {
                t as Unit
                dialog.cancelCallback.invoke(dialog)
                dialog.dismiss()
            }
            2 -> {
                t as CharSequence
                // A text change only re-evaluates the confirm button; the emitted text itself is
                // not used.
                dialog.updateSureState()
            }
            else -> {
                t as CharSequence
                dialog.updateSureState()
            }
        }
    }

}
