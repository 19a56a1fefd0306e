package com.welmerex.terminal.widget.widget

import io.reactivex.rxjava3.functions.Consumer

/**
 * Dialog 点击事件包裹类
 */
internal class MFCommonCenterActionClickListener(
    dialog: MFCommonCenterDialog,
    private val action: MFCommonCenterActionHolder,
    private val kind: Int
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Both kinds run the same action.click. The event value is never read.
        when (kind) {
            0 -> action.click.invoke()
            else -> {
                action.click.invoke()
            }
        }
    }
}
