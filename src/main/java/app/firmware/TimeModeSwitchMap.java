package app.firmware;

import com.welmerex.terminal.base.business.ProductTimeMode;

// Ordinal lookup table for switches over ProductTimeMode.
public abstract class TimeModeSwitchMap {
    /**
     * Maps time mode ordinal to a case number: Normal 1, Remain 2. Any other constant reads 0, the
     * switch default.
     */
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductTimeMode;

    static {
        int[] timeModes = new int[ProductTimeMode.values().length];
        try {
            timeModes[ProductTimeMode.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timeModes[ProductTimeMode.Remain.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$base$business$ProductTimeMode = timeModes;
    }
}
