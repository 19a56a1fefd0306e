package com.welmerex.terminal.widget.widget;

import java.util.ArrayList;

/**
 * A confirm-dialog row whose text carries clickable spans; items is null until assigned.
 */
public final class ItemGroupSpec extends ConfirmAttributeSet {
    public ArrayList<ClickableSpanItem> items;
}
