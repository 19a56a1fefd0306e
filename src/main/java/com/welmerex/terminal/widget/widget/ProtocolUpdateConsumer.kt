package com.welmerex.terminal.widget.widget

class ProtocolUpdateConsumer(
    val dialog: ProtocolUpdateDialog,
    val kind: Int
) : P1.g_2<Any?> {
    /**
     * The action runs before dismiss. A null action throws NullPointerException, and the dialog
     * then stays open.
     */
    override fun accept(t: Any?) {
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
