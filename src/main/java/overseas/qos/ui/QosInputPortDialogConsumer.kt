/*
 * Routes RxJava events from the port input dialog: kind 0 confirms with the entered text, kind 1
 * cancels, and any other kind validates each text change.
 */
package overseas.qos.ui

import com.welmerex.terminal.product.overseas.view.qos.QosBottomInputPortDialog
import io.reactivex.rxjava3.functions.Consumer

class QosInputPortDialogConsumer(val dialog: QosBottomInputPortDialog, val kind: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                t as Unit
                dialog.inputCallback.invoke(dialog.inputView.text.toString())
                dialog.dismiss()
            }
            1 -> {
                t as Unit
                dialog.cancelCallback.invoke()
                dialog.dismiss()
            }
            else -> {
                t as CharSequence
                val notEmpty = t.length > 0
                // Only an integer in 1..65535 enables confirm. "8080" passes, while "0" and
                // "70000" fail. "" and "80a" throw NumberFormatException, which is caught as
                // false.
                val portValid = try {
                    t.toString().toInt() in 1..65535
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                val sureEnable = notEmpty && portValid
                dialog.setSureEnabled(sureEnable)
                // checkPort runs on every change, whether or not the port is valid.
                dialog.checkPort(t.toString())
            }
        }
    }

}
