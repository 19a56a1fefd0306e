package com.welmerex.terminal.widget.widget

/**
 * Dialog 点击事件包裹类
 */
internal class MFCommonCenterActionClickListener(
    dialog: MFCommonCenterDialog,
    private val action: MFCommonCenterActionHolder,
    private val kind: Int
) : P1.g_2<f2.h_2> {
    override fun accept(t: f2.h_2) {
        // Both kinds run the same action.click. The event value is never read.
        when (kind) {
            0 -> action.click.invoke()
            else -> {
                action.click.invoke()
            }
        }
    }
}
