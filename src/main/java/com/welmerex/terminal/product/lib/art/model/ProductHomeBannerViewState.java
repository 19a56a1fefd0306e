/*
 * Lists the banner states of the product home page, from Normal, which shows nothing, through SIM,
 * traffic-limit and local-offline cases.
 */
package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductHomeBannerViewState {

    /**
     * 正常，无显示
     */
    Normal,

    /**
     * 未插入SIM卡
     */
    SimEmpty,

    /**
     * SIM卡失效
     */
    SimLoseEffective,

    /**
     * SIM卡被锁
     */
    SimLocked,

    /**
     * 月流量限制
     */
    MonthTrafficLimit,

    /**
     * 24H流量限制
     */
    DayTrafficLimit,

    /**
     * 本地离线
     */
    LocalOffline;

    public static final EnumEntries<ProductHomeBannerViewState> getEntries() {
        return entries;
    }

    /**
     * Constants carry no code, so name() and ordinal are their only identity; inserting a constant
     * shifts the ordinals of those after it.
     */
    private static final EnumEntries<ProductHomeBannerViewState> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
