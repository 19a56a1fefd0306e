package com.welmerex.terminal.widget.widget;

import java.util.ArrayList;

public final class CenterActionListItem extends MFCommonCenterActionTextItem {

    /**
     * The clickable spans of the title; null until assigned.
     */
    public ArrayList<MFCommonCenterActionTxtSpan> extraList;

    public CenterActionListItem() {
        super();
    }
}
