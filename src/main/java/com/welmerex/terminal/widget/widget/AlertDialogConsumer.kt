/*
 * Reacts to an RxJava event on an alert dialog: kind 0 runs the dialog's sure action and then
 * dismisses it, while any other kind only dismisses it.
 */
package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

class AlertDialogConsumer(
    val dialog: MFAlertDialog,
    val kind: Int
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when (kind) {
            0 -> {
                (dialog.sureAction as (() -> Unit)?)!!.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
