package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

/**
 * 弹窗确定 取消按钮事件监听
 */
class ConfirmDialogClickListener(
    private val dialog: MFCommonConfirmDialog,
    private val type: Int
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        // Type 0 is the sure button; the dialog is dismissed after either branch.
        if (type == 0) {
            dialog.sureAction()
        } else {
            dialog.cancelAction()
        }
        dialog.dismiss()
    }
}
