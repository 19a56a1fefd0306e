/*
 * Builds a lookup from ProductLocalSenderIpType ordinals to case numbers: IP is 1, DN is 2, any
 * other constant keeps 0.
 */
package app.product.action;

import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderIpType;

public abstract class LocalSenderIpTypeMap {
    // Maps enum ordinals to switch case indexes
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductLocalSenderIpType;

    static {
        int[] ipTypeMap = new int[ProductLocalSenderIpType.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is swallowed and its
        // slot stays 0 while the others still fill.
        try {
            ipTypeMap[ProductLocalSenderIpType.IP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ipTypeMap[ProductLocalSenderIpType.DN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductLocalSenderIpType = ipTypeMap;
    }

}
