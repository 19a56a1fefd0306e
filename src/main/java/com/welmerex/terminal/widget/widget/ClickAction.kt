package com.welmerex.terminal.widget.widget

class ClickAction(val string: ConfirmAttributeSet, val label: String) {

    /**
     * Every instance shares the same default action, whatever the constructor arguments are.
     */
    val click: () -> Unit = TimeOptionsProvider.defaultAction
}
