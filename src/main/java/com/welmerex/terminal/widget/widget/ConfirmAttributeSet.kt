package com.welmerex.terminal.widget.widget

import com.welmerex.terminal.widget.R

/**
 * Text style of one row of a confirm dialog: spacing around the row, text size, colour and line
 * spacing (all resource ids), and bold. The defaults are those a row without attributes gets.
 */
open class ConfirmAttributeSet(
    var leftSpaceSize: Int = R.dimen.len_18,
    var topSpaceSize: Int = R.dimen.len_20,
    var rightSpaceSize: Int = R.dimen.len_18,
    var bottomSpaceSize: Int = R.dimen.len_16,
    var textSize: Int = R.dimen.font_14,
    var textColor: Int = R.color.app_color_60_FFFFFF,
    var lineSpaceSize: Int = R.dimen.len_4,
    var lSpaceSize: Int = R.dimen.len_4,
    var bold: Boolean = false,
    var shouldGravityLeft: Boolean = false,
)
