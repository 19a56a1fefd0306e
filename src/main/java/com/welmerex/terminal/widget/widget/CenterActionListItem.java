package com.welmerex.terminal.widget.widget;

import java.util.ArrayList;

public final class CenterActionListItem extends MFCommonCenterActionTextItem {

    /**
     * Raw, untyped list; null until assigned.
     */
    public ArrayList extraList;

    public CenterActionListItem(String title, int id, MFCommonCenterActionTypeface activeTypeface, int unselectedIcon) {
        super(title, id, activeTypeface, unselectedIcon);
    }
}
