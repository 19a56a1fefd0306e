/*
 * Single callback with no arguments and no result, used to hand over an action to run.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view;

public interface ActionCallback {
    void onAction();
}
