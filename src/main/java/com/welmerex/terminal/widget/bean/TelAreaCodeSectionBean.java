package com.welmerex.terminal.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Section header of the area-code list: the first letter shared by the entries that follow it.
 */
public class TelAreaCodeSectionBean implements MultiItemEntity {
    private String section;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
