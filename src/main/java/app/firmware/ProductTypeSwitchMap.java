/*
 * Maps fourteen ProductType constants to case numbers 1 through 14 in one table indexed by
 * ordinal, built once when the class is initialized. A switch reads table[type.ordinal()] and
 * branches on the number. Any constant not listed, or missing at run time, reads as 0 and matches
 * no numbered case.
 */
package app.firmware;

import com.welmerex.terminal.base.business.ProductType;

// Ordinal lookup table for switches over ProductType.
public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductType;

    static {
        // values().length counts every constant, so any ordinal of this enum is a valid index.
        int[] productTypes = new int[ProductType.values().length];
        try {
            // Each assignment has its own try block, so one absent constant leaves only its own
            // slot at 0.
            productTypes[ProductType.ROUTER_SR1041F.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1041Y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021F.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6144F.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F1.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG6145F3.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbering follows this listing rather than model families, so ROUTER_SR120C gets 9,
            // after the HG models.
            productTypes[ProductType.ROUTER_SR120C.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR120CC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021D.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1021Y.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_SR1041E.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.ROUTER_HG3143F.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$base$business$ProductType = productTypes;
    }
}
