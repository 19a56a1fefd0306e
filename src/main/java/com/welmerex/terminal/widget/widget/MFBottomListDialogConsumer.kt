/*
 * Handles Rx events for a bottom list dialog: type 0 runs onSure and dismisses only when
 * dismissOnSure is set, and any other type cancels and always dismisses.
 */
package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

class MFBottomListDialogConsumer(val dialog: MFBottomListDialog, val type: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                dialog.onSure()
                if (dialog.dismissOnSure) {
                    dialog.dismiss()
                }
            }

            else -> {
                dialog.cancelAction()
                dialog.dismiss()
            }
        }
    }
}
