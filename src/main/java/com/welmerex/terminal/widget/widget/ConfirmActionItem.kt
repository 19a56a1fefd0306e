/*
 * One dialog line: optional styling, its text, and a tap callback.
 */
package com.welmerex.terminal.widget.widget

class ConfirmActionItem(val attrs: ConfirmAttributeSet? = null,val text:String,val click: ()->Unit = {})
