package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

/**
 * Dialog 点击事件包裹类
 */
internal class MFCommonCenterActionClickListener(
    private val dialog: MFCommonCenterDialog,
    private val action: MFCommonCenterActionHolder,
    private val kind: Int
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Kinds 0 and 1 run action.click; kind 2 (button) also dismisses the dialog. The event
        // value is never read.
        when (kind) {
            0 -> action.click.invoke()
            2 -> {
                action.click.invoke()
                dialog.dismiss()
            }
            else -> {
                action.click.invoke()
            }
        }
    }
}
