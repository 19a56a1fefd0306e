/*
 * The three pages of the timed Wi-Fi view, plus Exit for closing it. WifiTimedPageSwitchMap gives
 * Timed, Period and EffectiveDay cases 1 to 3 and gives Exit no case.
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiTimedViewPageType {
    Timed,          // 界面1：定时
    Period,         // 界面2：时段
    EffectiveDay,   // 界面3：生效日
    Exit;           // 关闭界面

    private static final EnumEntries<WifiTimedViewPageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WifiTimedViewPageType> getEntries() {
        return ENTRIES;
    }
}
