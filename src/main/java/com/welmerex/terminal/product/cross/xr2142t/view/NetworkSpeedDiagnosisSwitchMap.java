/*
 * Maps each NetworkSpeedDiagnosisViewShowState ordinal to a case number for switch statements:
 * START is 1, TEST 2, SUCCESS 3 and FAILURE 4. The table is filled once when the class loads.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.cross.xr2142t.model.NetworkSpeedDiagnosisViewShowState;

// switch 语句使用的枚举序号映射表
public abstract class NetworkSpeedDiagnosisSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$cross$xr2142t$model$NetworkSpeedDiagnosisViewShowState;

    static {
        // The table is indexed by ordinal, so the case numbers stay the same even if the constants
        // are reordered. A constant absent at runtime throws NoSuchFieldError, which is caught,
        // leaving its slot at 0.
        int[] map = new int[NetworkSpeedDiagnosisViewShowState.values().length];
        try {
            map[NetworkSpeedDiagnosisViewShowState.START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[NetworkSpeedDiagnosisViewShowState.TEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[NetworkSpeedDiagnosisViewShowState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[NetworkSpeedDiagnosisViewShowState.FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$cross$xr2142t$model$NetworkSpeedDiagnosisViewShowState = map;
    }
}
