/*
 * Builds a lookup from ProductLocalSenderProtocols ordinals to case numbers: NDMP is 1, NDMPS is
 * 2, MQTT is 3, anything else 0.
 */
package app.product.action;

import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderProtocols;

public abstract class LocalSenderProtocolMap {
    // Maps enum ordinals to switch case indexes
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductLocalSenderProtocols;

    static {
        // Sized by the enum's constant count at run time, so every ordinal is a valid index; a
        // slot is left at 0 when its lookup throws NoSuchFieldError and is ignored.
        int[] protocolMap = new int[ProductLocalSenderProtocols.values().length];
        try {
            protocolMap[ProductLocalSenderProtocols.NDMP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            protocolMap[ProductLocalSenderProtocols.NDMPS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            protocolMap[ProductLocalSenderProtocols.MQTT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductLocalSenderProtocols = protocolMap;
    }
}
