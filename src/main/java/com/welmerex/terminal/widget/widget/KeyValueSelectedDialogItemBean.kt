/*
 * One dialog row: an untyped key, a display value and a selected flag.
 */
package com.welmerex.terminal.widget.widget

data class KeyValueSelectedDialogItemBean(
    val key: Any,
    val value: String,
    val selected: Boolean
)
