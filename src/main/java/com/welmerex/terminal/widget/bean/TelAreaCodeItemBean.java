/*
 * An immutable area code row for a multi-type list: the constructor fixes all five values and
 * getters only read them back, so changing a row means building a new instance.
 */
package com.welmerex.terminal.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TelAreaCodeItemBean implements MultiItemEntity {
    private final String areaName;

    private final String areaNameEnglish;

    private final String areaNameSpanish;

    private final String areaCode;

    private final String firstLetter;

    public TelAreaCodeItemBean(String areaName, String areaNameEnglish, String areaNameSpanish, String areaCode, String firstLetter){
        this.areaName = areaName;
        this.areaNameEnglish = areaNameEnglish;
        this.areaNameSpanish = areaNameSpanish;
        this.areaCode = areaCode;
        this.firstLetter = firstLetter;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameEnglish() {
        return areaNameEnglish;
    }

    public String getAreaNameSpanish() {
        return areaNameSpanish;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, matching TelAreaCodeBean, so rows of either class share one adapter item
        // type.
        return 1;
    }
}
