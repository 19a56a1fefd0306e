/*
 * Handles a TimedWheelDialog event by kind. Kind 0 only dismisses the dialog. Any other kind
 * passes the dialog's rebootTime to onTimedSelected and then dismisses.
 */
package app.ui.callback2

import com.welmerex.terminal.product.cross.widget.TimedWheelDialog
import io.reactivex.rxjava3.functions.Consumer

class TimedWheelDialogListener(private val dialog: TimedWheelDialog, private val kind: Int) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.onTimedSelected.invoke(dialog.rebootTime)
                dialog.dismiss()
            }
        }
    }
}
