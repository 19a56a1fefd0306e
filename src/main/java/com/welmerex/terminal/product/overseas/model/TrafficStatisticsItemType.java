/*
 * Kinds of traffic-statistics list entries (port, stat, group), returned by
 * TrafficStatisticsItemNode.getType, with a cached list of the constants in declaration order.
 */
package com.welmerex.terminal.product.overseas.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrafficStatisticsItemType {
    Port,
    Stat,
    Group;

    private static final EnumEntries<TrafficStatisticsItemType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TrafficStatisticsItemType> getEntries() {
        return entries;
    }
}
