/*
 * Lets traffic-statistics list entries report which TrafficStatisticsItemType (Port, Stat or
 * Group) they are.
 */
package com.welmerex.terminal.product.overseas.model;

public interface TrafficStatisticsItemNode {
    public TrafficStatisticsItemType getType();
}
