/*
 * Builds three ordinal-to-case tables in one static initializer, for address types, network work
 * modes and network types, and stores each in its final field once it is filled. It matches
 * AddressWorkModeNetworkTypeSwitchMap except that the network-type table stops at AutoDhcp.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class WorkModeAddressNetworkTypeSwitchMap {
    public static final int[] addressTypeMap;
    /**
     * Only ROUTER gets a number (1); BRIDGE and RELAY both read 0.
     */
    public static final int[] networkWorkModeMap;
    /**
     * Cellular 1, Wired 2, AutoCellular 3, AutoDhcp 4; DoubleWan is not assigned here, so its slot
     * reads 0.
     */
    public static final int[] networkTypeMap;

    static {
        int[] addressTypes = new int[ProductAddressType.values().length];
        // Because NoSuchFieldError is caught per constant, an enum lacking DHCP, PPPOE or STATIC
        // at run time still yields a usable table, with that slot at 0.
        try {
            addressTypes[ProductAddressType.DHCP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            addressTypes[ProductAddressType.PPPOE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            addressTypes[ProductAddressType.STATIC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        addressTypeMap = addressTypes;
        int[] workModes = new int[ProductNetworkWorkMode.values().length];
        try {
            workModes[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        networkWorkModeMap = workModes;
        int[] networkTypes = new int[ProductNetworkType.values().length];
        try {
            networkTypes[ProductNetworkType.Cellular.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            networkTypes[ProductNetworkType.Wired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            networkTypes[ProductNetworkType.AutoCellular.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            networkTypes[ProductNetworkType.AutoDhcp.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        networkTypeMap = networkTypes;
    }
}
