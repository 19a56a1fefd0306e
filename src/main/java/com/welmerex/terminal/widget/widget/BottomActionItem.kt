package com.welmerex.terminal.widget.widget

/**
 * One row of MFCommonBottomDialog: its text, optional style params, the row style, and the
 * action run when the row is tapped.
 */
class BottomActionItem(
    val kind: String,
    val styleParams: BottomItemStyleParams? = null,
    val actionStyle: MFCommonBottomActionStyle = MFCommonBottomActionStyle.OnlyTitle,
    val onClick: (() -> Any?)? = null
)
