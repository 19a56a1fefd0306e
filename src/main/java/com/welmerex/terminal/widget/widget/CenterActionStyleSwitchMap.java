/*
 * Maps each MFCommonCenterActionStyle ordinal to a case number from 1 to 6 for switch statements.
 * The ordinals are read at run time, so lookups keep working if the enum's order changes.
 */
package com.welmerex.terminal.widget.widget;

public abstract class CenterActionStyleSwitchMap {

    // Maps MFCommonCenterActionStyle ordinals to switch case indexes
    public static final int[] $SwitchMap$com$welmerex$terminal$widget$widget$MFCommonCenterActionStyle;

    static {
        int[] map = new int[MFCommonCenterActionStyle.values().length];
        // Each lookup is guarded separately: if a constant is missing at run time, the
        // NoSuchFieldError is caught and its slot stays 0, which matches no case, instead of class
        // initialisation failing.
        try {
            map[MFCommonCenterActionStyle.V_V.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MFCommonCenterActionStyle.V_IMG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MFCommonCenterActionStyle.V_GIF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MFCommonCenterActionStyle.V_JSON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MFCommonCenterActionStyle.V_TXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MFCommonCenterActionStyle.V_ROUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$widget$widget$MFCommonCenterActionStyle = map;
    }

}
