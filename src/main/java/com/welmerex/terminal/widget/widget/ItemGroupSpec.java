package com.welmerex.terminal.widget.widget;

import java.util.ArrayList;

/**
 * items is null until assigned. All constructor arguments pass straight to ConfirmAttributeSet.
 */
public final class ItemGroupSpec extends ConfirmAttributeSet {
    public ArrayList items;

    public ItemGroupSpec(int width, int height, int gravity, int textAlignment, boolean cascadable, int itemSpacing, int leftPadding) {
        super(width, height, gravity, textAlignment, cascadable, itemSpacing, leftPadding);
    }

}
