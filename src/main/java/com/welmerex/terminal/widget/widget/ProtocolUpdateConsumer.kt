/*
 * Reacts to an RxJava event on a ProtocolUpdateDialog: kind 0 runs the sure action, any other kind
 * runs the cancel action, and both then dismiss the dialog.
 */
package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

class ProtocolUpdateConsumer(
    val dialog: ProtocolUpdateDialog,
    val kind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                (t as Unit)
                (dialog.sureAction as (() -> Unit)?)!!.invoke()
                dialog.dismiss()
            }
            else -> {
                (t as Unit)
                (dialog.cancelAction as (() -> Unit)?)!!.invoke()
                dialog.dismiss()
            }
        }
    }
}
