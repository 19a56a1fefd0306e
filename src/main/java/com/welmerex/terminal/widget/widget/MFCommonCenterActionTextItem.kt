package com.welmerex.terminal.widget.widget

import com.welmerex.terminal.widget.R

/**
 * 纯文本的样式布局
 */
open class MFCommonCenterActionTextItem constructor(
    /**
     * 标题
     */
    var title: String = "",
    /**
     * 字号
     */
    var textSize: Int = R.dimen.font_14,
    /**
     * 文本颜色
     */
    val textColor: Int = R.color.app_color_FF_FFFFFF,
    /**
     * 指定用于文本的字体
     */
    var typeface: MFCommonCenterActionTypeface = MFCommonCenterActionTypeface.alibabapuhuitiheavy,
    /**
     * 边间距
     */
    val margin: Int = R.dimen.len_4
) : BaseLayoutSpec()
