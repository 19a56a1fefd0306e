/*
 * The two pages of the reboot settings view: timed reboot, then effective days.
 * RouterRebootPageSwitchMap maps them to switch cases 1 and 2.
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouterRebootViewPageType {
    RebootTimed,    // 界面1：定时重启
    EffectiveDay;   // 界面2：生效日

    private static final EnumEntries<RouterRebootViewPageType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RouterRebootViewPageType> getEntries() {
        return ENTRIES;
    }
}
