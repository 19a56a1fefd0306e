/*
 * Handles a StatisticalDateChooseDialog event by kind. Kind 0 only dismisses the dialog. Any other
 * kind first passes the dialog's statisticalDate to onSelectAction and then dismisses.
 */
package app.ui.callback2

import com.welmerex.terminal.product.cross.widget.StatisticalDateChooseDialog
import io.reactivex.rxjava3.functions.Consumer

class StatisticalDateChooseDialogListener(private val dialog: StatisticalDateChooseDialog, private val kind: Int) : Consumer<Unit> {
    override fun accept(it: Unit) {
        when (kind) {
            0 -> { dialog.dismiss() }
            else -> {
                dialog.onSelectAction.invoke(dialog.statisticalDate)
                dialog.dismiss()
            }
        }
    }
}
