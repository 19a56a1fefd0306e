/*
 * A center action text item carrying one extra int, zero unless assigned.
 */
package com.welmerex.terminal.widget.widget;

public final class CenterActionIntItem extends MFCommonCenterActionTextItem {
    public int extra;

    public CenterActionIntItem() {
        super();
    }
}
