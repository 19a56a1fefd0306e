/*
 * Builds a lookup table from ProductType ordinals to case numbers 1 through 22, in the order of
 * the entries below, for code that switches on a product type by indexing with ordinal(). Each
 * entry has its own try block, so a constant missing from ProductType at run time raises
 * NoSuchFieldError and is skipped, while the other entries still load. All the work runs once, in
 * the static initializer, when the class is first used.
 */
package app.callbacks;

import com.welmerex.terminal.base.business.ProductAreaCode;
import com.welmerex.terminal.base.business.ProductType;

public abstract class ProductSwitchMap {
    /**
     * Indexed by ProductType.ordinal(), and a value of 0 means the type has no case number. Sizing
     * from values().length keeps every ordinal in range, and callers share this one array object.
     */
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductType;

    static {
        // Java fills new int arrays with zeros, which makes 0 the value for any constant not
        // listed here.
        int[] typeMap = new int[ProductType.values().length];
        try {
            // Example: ROUTER_SR120C, when present, maps to 1 wherever it sits in the enum,
            // because the key is its ordinal and the value is fixed.
            typeMap[ProductType.ROUTER_SR120C.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR1021D.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR1041H.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR1041Z.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR1041EA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR1021EA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR3101FA_PLUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_XR2142T.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_XR2242T.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_LG6121F.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_LG6851F.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_LG6121D.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_LG6121H.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_LG6151M.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR4201SA.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR120A.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_HG6144F.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_HG6145F.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_HG6145F1.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_HG6145F3.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR120CC.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProductType.ROUTER_SR1041Y.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$base$business$ProductType = typeMap;
        int[] areaMap = new int[ProductAreaCode.values().length];
        try {
            areaMap[ProductAreaCode.Consumer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            areaMap[ProductAreaCode.Trunk.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            areaMap[ProductAreaCode.COMMON_Trunk.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
