/*
 * Two page kinds, FREQUENCY_COMMUNITY and FREQUENCY_COMMUNITY_RULE, at ordinals 0 and 1;
 * getEntries returns the one EnumEntries list built when the class loads.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockFrequencyCommunityViewPageType {
    FREQUENCY_COMMUNITY,
    FREQUENCY_COMMUNITY_RULE;

    private static final EnumEntries<LockFrequencyCommunityViewPageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LockFrequencyCommunityViewPageType> getEntries() {
        return $ENTRIES;
    }
}
