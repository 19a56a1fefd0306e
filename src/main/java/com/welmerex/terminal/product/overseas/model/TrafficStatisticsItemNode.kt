package com.welmerex.terminal.product.overseas.model

/**
 * type lets a list tell Port, Stat and Group nodes apart.
 */
interface TrafficStatisticsItemNode {
    val type: TrafficStatisticsItemType
}
