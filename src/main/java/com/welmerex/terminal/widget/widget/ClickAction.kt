/*
 * Holds an owner, a label and a click function from TimeOptionsProvider.firstOption.
 */
package com.welmerex.terminal.widget.widget

class ClickAction(val owner: ConfirmAttributeSet?, val label: String) {

    val click: () -> Any = TimeOptionsProvider.firstOption
}
