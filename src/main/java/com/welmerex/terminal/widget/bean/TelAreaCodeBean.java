/*
 * Holds one telephone area code entry for a multi-type list adapter. It carries three pairs of
 * language name fields, a first letter and the code itself, each read and written through plain
 * accessors.
 */
package com.welmerex.terminal.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TelAreaCodeBean implements MultiItemEntity {

    private String chinese;

    private String english;

    private String espanish;

    private String cn;

    private String en;

    private String es;

    /**
     * Marked transient, so Java serialization skips it and it comes back null; callers must set it
     * again after such a round trip.
     */
    private transient String firstLetter;

    private String areaCode;

    public String getChinese() {
        return chinese;
    }

    public String getEnglish() {
        return english;
    }

    public String getEspanish() {
        return espanish;
    }

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    public String getEs() {
        return es;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setEspanish(String espanish) {
        this.espanish = espanish;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public int getItemType() {
        // Always 1, the same type TelAreaCodeItemBean returns, so the adapter treats both classes
        // as one view type.
        return 1;
    }
}
