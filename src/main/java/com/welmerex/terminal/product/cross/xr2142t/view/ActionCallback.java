/*
 * A callback with one method that runs an action, takes no arguments and returns nothing.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

public interface ActionCallback {

    void onAction();
}
