/*
 * Builds a lookup from ProductNetworkWorkMode ordinals to case numbers in which ROUTER is 1 and
 * every other mode keeps 0; a missing ROUTER constant also leaves 0.
 */
package app.product.action;

import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

public abstract class NetworkWorkModeMap {
    // Maps enum ordinals to switch case indexes
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;

    static {
        int[] workModeMap = new int[ProductNetworkWorkMode.values().length];
        try {
            workModeMap[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = workModeMap;
    }
}
