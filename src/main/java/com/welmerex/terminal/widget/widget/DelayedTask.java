/*
 * Declares an empty interface with no methods.
 */
package com.welmerex.terminal.widget.widget;

public interface DelayedTask {
}
