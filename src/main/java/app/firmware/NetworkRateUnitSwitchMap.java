/*
 * Maps each ProductNetworkRateUnit ordinal to a case number: Bps 1, Kbps 2, KBps 3, and 0 for any
 * unit not listed.
 */
package app.firmware;

import com.welmerex.terminal.base.business.ProductNetworkRateUnit;

// Ordinal lookup table for switches over ProductNetworkRateUnit.
public abstract class NetworkRateUnitSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$base$business$ProductNetworkRateUnit;

    static {
        int[] rateUnits = new int[ProductNetworkRateUnit.values().length];
        try {
            // A NoSuchFieldError at run time leaves this slot at 0 without stopping the remaining
            // assignments.
            rateUnits[ProductNetworkRateUnit.Bps.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rateUnits[ProductNetworkRateUnit.Kbps.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rateUnits[ProductNetworkRateUnit.KBps.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$base$business$ProductNetworkRateUnit = rateUnits;
    }
}
