/*
 * Builds three lookups from enum ordinals to case numbers, one each for product type, automatic
 * network type and network type. All three are filled in one static initializer that runs when the
 * class is first used, and each table is sized by its enum's constant count at run time. Case
 * numbers are local to a table: Cellular is 2 in the automatic table but 1 in the network table,
 * so a number from one table never means the same constant in another.
 */
package app.product.action;

import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.product.lib.art.model.ProductAutoNetworkType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType;

public abstract class ProductSwitchMaps {
    // Maps enum ordinals to switch case indexes
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductType;
    /**
     * Indexed by ProductAutoNetworkType ordinal; Wired 1, Cellular 2, DoubleWan 3, others 0.
     */
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAutoNetworkType;
    /**
     * Indexed by ProductNetworkType ordinal; Cellular 1, Wired 2, AutoCellular 3, AutoDhcp 4,
     * DoubleWan 5, others 0.
     */
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkType;

    static {
        // Sizing from values() keeps every ordinal in range even when the enum has more constants
        // than are listed here.
        int[] productTypeMap = new int[ProductType.values().length];
        // Each entry sits in its own try so that NoSuchFieldError for a constant missing at run
        // time only leaves that slot at 0. The remaining entries are still written, for example
        // SR120C still gets 2 if SR120A is absent.
        try {
            productTypeMap[ProductType.ROUTER_SR120A.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR120C.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR120CC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1021D.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_XR2142T.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_XR2242T.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR3101FA_PLUS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR4201SA.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1021E.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1021Y.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1021F.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1021EA.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1041E.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1041EA.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1041H.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1041Y.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1041Z.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_SR1041F.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The LG models take 19 to 23 in the order listed, not grouped by model number.
            productTypeMap[ProductType.ROUTER_LG6121F.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_LG6851F.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_LG6121D.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_LG6121H.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_LG6151M.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The HG models take 24 to 28; HG6145F is 24 while HG6144F, listed after it, is 25.
            productTypeMap[ProductType.ROUTER_HG6145F.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_HG6144F.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_HG6145F1.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_HG6145F3.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            productTypeMap[ProductType.ROUTER_HG3143F.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {}
        // Published only once filled; class initialization finishes before any other thread can
        // read the field, so no reader sees a partly filled table.
        $SwitchMap$com$welmerex$terminal$base$business$ProductType = productTypeMap;
        // Numbering restarts at 1 for this enum, with Wired first.
        int[] autoNetworkTypeMap = new int[ProductAutoNetworkType.values().length];
        try {
            autoNetworkTypeMap[ProductAutoNetworkType.Wired.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            autoNetworkTypeMap[ProductAutoNetworkType.Cellular.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            autoNetworkTypeMap[ProductAutoNetworkType.DoubleWan.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAutoNetworkType = autoNetworkTypeMap;
        // Numbering restarts again, here with Cellular first and Wired second.
        int[] networkTypeMap = new int[ProductNetworkType.values().length];
        try {
            networkTypeMap[ProductNetworkType.Cellular.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkTypeMap[ProductNetworkType.Wired.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkTypeMap[ProductNetworkType.AutoCellular.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkTypeMap[ProductNetworkType.AutoDhcp.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            networkTypeMap[ProductNetworkType.DoubleWan.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkType = networkTypeMap;
    }
}
