/*
 * RxJava Consumer for a dialog button: type 0 calls confirmCallback, any other type calls
 * cancelCallback, and the dialog is dismissed after either one.
 */
package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

/**
 * 弹窗确定 取消按钮事件监听
 */
class ConfirmDialogListener(private val dialog: MFConfirmDialog, private val type: Int) :
    Consumer<Unit> {

    override fun accept(unit: Unit) {
        if (type == 0) {
            dialog.confirmCallback()
        } else {
            dialog.cancelCallback()
        }
        dialog.dismiss()
    }
}
