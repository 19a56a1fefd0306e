/*
 * A single-method callback: implementers run their action when onAction is called.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view;

public interface ActionCallback {
    void onAction();
}
