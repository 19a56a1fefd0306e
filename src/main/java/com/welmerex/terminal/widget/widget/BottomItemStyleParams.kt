package com.welmerex.terminal.widget.widget

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.welmerex.terminal.widget.R

/**
 * Resource ids that replace the default look of a row in MFCommonBottomDialog. A row given these
 * params takes every field from them, so each field holds a valid resource id.
 */
class BottomItemStyleParams(
    @DimenRes val leftMargin: Int = R.dimen.len_18,
    @DimenRes val topMargin: Int = R.dimen.len_20,
    @DimenRes val rightMargin: Int = R.dimen.len_18,
    @DimenRes val bottomMargin: Int = R.dimen.len_40,
    @DimenRes val textSize: Int = R.dimen.font_14,
    @ColorRes val textColor: Int = R.color.app_color_60_FFFFFF,
    @DimenRes val lineSpacing: Int = R.dimen.len_4,
    val bold: Boolean = false,
    @DimenRes val height: Int = R.dimen.len_48,
    @DrawableRes val background: Int = R.drawable.selector_round_32_color_ff4700_alpha60p_47474d
)
