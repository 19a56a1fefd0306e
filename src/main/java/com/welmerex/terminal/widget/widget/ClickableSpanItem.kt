package com.welmerex.terminal.widget.widget

/**
 * spannable text 中可点击的span文本即点击事件
 */
class ClickableSpanItem(
    val span: String,
    val spanId: Int,
    val spanClick: () -> Unit
) : ConfirmAttributeSet()
