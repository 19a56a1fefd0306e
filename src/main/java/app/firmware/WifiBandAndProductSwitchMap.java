/*
 * Builds two ordinal-indexed tables once at class initialization: WifiBandMode G24 and G5 become 1
 * and 2, and fourteen ProductType constants become 1 through 14. Unlisted constants, and constants
 * missing at run time, keep 0. The product numbering differs from the other two ProductType
 * tables: ROUTER_HG6144F is 7 here but 5 in ProductTypeSwitchMap and 1 in
 * ProductAndWifiBandSwitchMap, so a number read here means nothing in those tables.
 */
package app.firmware;

import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils;

// Ordinal lookup tables for switches over WifiBandMode and ProductType.
public abstract class WifiBandAndProductSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$util$WifiSecurityUtils$WifiBandMode;
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductType;

    static {
        // The band table comes first here, unlike in ProductAndWifiBandSwitchMap, but G24 and G5
        // get the same numbers, 1 and 2, in both.
        int[] bandModes = new int[WifiSecurityUtils.WifiBandMode.values().length];
        try {
            bandModes[WifiSecurityUtils.WifiBandMode.G24.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bandModes[WifiSecurityUtils.WifiBandMode.G5.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$util$WifiSecurityUtils$WifiBandMode = bandModes;
        int[] productTypes = new int[ProductType.values().length];
        try {
            // The listing starts with the SR models, so ROUTER_SR1041E, which is 13 in
            // ProductTypeSwitchMap, is 1 here.
            productTypes[ProductType.ROUTER_SR1041E.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1041F.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1041Y.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021E.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021F.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021Y.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6144F.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F1.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F3.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG3143F.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR120C.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR120CC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021D.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Published only after all fourteen assignments have run, so readers see a fully filled
        // table once initialization finishes.
        $SwitchMap$com$welmerex$terminal$base$business$ProductType = productTypes;
    }
}
