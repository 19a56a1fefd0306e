/*
 * Fills two ordinal-indexed tables in one static block: six ProductType constants numbered 1 to 6,
 * and the two WifiBandMode constants numbered 1 and 2. Every other ordinal stays 0, so a switch
 * reading the table finds no numbered case for it.
 */
package app.firmware;

import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils;

// Ordinal lookup tables for switches over ProductType and WifiBandMode.
public abstract class ProductAndWifiBandSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductType;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$util$WifiSecurityUtils$WifiBandMode;

    static {
        // These numbers are local to this table: ROUTER_HG6144F is 1 here but 5 in
        // ProductTypeSwitchMap, so a number read from one table means nothing in another.
        int[] productTypes = new int[ProductType.values().length];
        try {
            productTypes[ProductType.ROUTER_HG6144F.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG3143F.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR4201SA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$base$business$ProductType = productTypes;
        // Filled after the product table is published, though the two tables share no data.
        int[] bandModes = new int[WifiSecurityUtils.WifiBandMode.values().length];
        try {
            bandModes[WifiSecurityUtils.WifiBandMode.G24.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bandModes[WifiSecurityUtils.WifiBandMode.G5.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$util$WifiSecurityUtils$WifiBandMode = bandModes;
    }
}
