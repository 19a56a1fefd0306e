/*
 * Fills two lookup tables in one static initializer, first for home banner view states and then
 * for network work modes. Each table maps an enum ordinal to a case number counting from 1. Each
 * final field is assigned only after its array is complete, so neither field ever holds a
 * half-filled table.
 */
package com.welmerex.terminal.product.chinese.lg6121f;

import com.welmerex.terminal.product.lib.art.model.ProductHomeBannerViewState;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class ProductEnumSwitchMap {
    /**
     * Normal 1, SimEmpty 2, SimLoseEffective 3, SimLocked 4, MonthTrafficLimit 5, DayTrafficLimit
     * 6, LocalOffline 7; any state not listed reads 0.
     */
    public static final int[] homeBannerViewStateMap;
    /**
     * Uses the same router 1, bridge 2, relay 3 numbering as NetworkWorkModeSwitchMap.
     */
    public static final int[] networkWorkModeMap;

    static {
        int[] bannerStates = new int[ProductHomeBannerViewState.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // leaves only its own slot at 0 instead of aborting the class load.
        try {
            bannerStates[ProductHomeBannerViewState.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            bannerStates[ProductHomeBannerViewState.SimEmpty.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            bannerStates[ProductHomeBannerViewState.SimLoseEffective.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            bannerStates[ProductHomeBannerViewState.SimLocked.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            bannerStates[ProductHomeBannerViewState.MonthTrafficLimit.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            bannerStates[ProductHomeBannerViewState.DayTrafficLimit.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            bannerStates[ProductHomeBannerViewState.LocalOffline.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        homeBannerViewStateMap = bannerStates;
        int[] workModes = new int[ProductNetworkWorkMode.values().length];
        try {
            workModes[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            workModes[ProductNetworkWorkMode.BRIDGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            workModes[ProductNetworkWorkMode.RELAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        networkWorkModeMap = workModes;
    }
}
