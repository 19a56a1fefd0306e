/*
 * A final holder for one shared int constant, read statically.
 */
package com.welmerex.terminal.base.model;

public final class WelmeRexEventKt {

    /*不设置intent标志位*/
    public final static int INTENT_FLAGS_NONE = -1;

}
