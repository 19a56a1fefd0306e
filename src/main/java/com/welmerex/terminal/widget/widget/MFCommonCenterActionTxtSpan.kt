/*
 * Clickable text fragment with a color and a callback; the secondary constructor supplies a
 * default color resource.
 */
package com.welmerex.terminal.widget.widget

import com.welmerex.terminal.widget.R

/**
 * 文本中可点击的片段
 */
data class MFCommonCenterActionTxtSpan(
    val span: String,
    val spanColor: Int,
    val spanClick: () -> Unit
) {
    constructor(span: String, spanClick: () -> Unit) : this(
        span,
        R.color.app_txt_color_FF_FF4700,
        spanClick
    )
}
