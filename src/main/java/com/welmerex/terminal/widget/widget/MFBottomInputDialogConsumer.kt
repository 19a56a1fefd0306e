/*
 * Handles Rx events for a bottom input dialog by type: 0 confirms with the typed text, 1 cancels
 * and dismisses, and any other value handles a text change.
 */
package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

class MFBottomInputDialogConsumer(val mfBottomInputDialog: MFBottomInputDialog, val type: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                mfBottomInputDialog.onSure(mfBottomInputDialog.mInputView.inputView.text.toString())
                if (mfBottomInputDialog.autoDismiss) {
                    mfBottomInputDialog.dismiss()
                }
            }

            1 -> {
                mfBottomInputDialog.onCancel()
                mfBottomInputDialog.dismiss()
            }

            else -> {
                // Confirm stays disabled while the text equals inputContent; otherwise empty text
                // enables it only with allowEmptyInput, e.g. "" with allowEmptyInput false gives
                // false.
                mfBottomInputDialog.setSureEnabled(
                    if ((t as CharSequence).toString() == mfBottomInputDialog.inputContent) false
                    else mfBottomInputDialog.allowEmptyInput || t.isNotEmpty()
                )
                mfBottomInputDialog.onInputChanged(t.toString(), mfBottomInputDialog)
            }
        }
    }
}
