/*
 * Pairs an action's optional layout spec and style with its click callback, plus a settable
 * anchorView.
 */
package com.welmerex.terminal.widget.widget

import android.view.View

/**
 * MFCommonCenterDialog 中 action View 的容器
 */
class MFCommonCenterActionHolder(
    val owner: BaseLayoutSpec?,
    val style: MFCommonCenterActionStyle,
    val click: () -> Unit = {}
) {
    var anchorView: View? = null
}
