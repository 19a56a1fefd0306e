/*
 * Fills three static int tables, one per enum, in a single static block that runs once when the
 * class is first initialized. Each table is indexed by a constant's ordinal and holds a small
 * positive case number. A switch can therefore map a constant to its branch with one array read.
 * After the block finishes, the tables are only read, and a slot left at 0 means that constant has
 * no listed case.
 */
package app.firmware;

import com.welmerex.terminal.product.lib.art.model.ProductAddressType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;

// Ordinal lookup tables for switches over address type, work mode and network type.
public abstract class AddressNetworkSwitchMap {
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode;
    public static final int[] $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkType;

    static {
        // Sized from values().length so every ProductAddressType ordinal has a slot, and unlisted
        // constants keep the default 0.
        int[] addressTypes = new int[ProductAddressType.values().length];
        try {
            // Catching NoSuchFieldError lets initialization continue if this constant is absent
            // from the enum at run time: its slot stays 0 and the following assignments still run.
            addressTypes[ProductAddressType.DHCP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypes[ProductAddressType.PPPOE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypes[ProductAddressType.STATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductAddressType = addressTypes;
        int[] workModes = new int[ProductNetworkWorkMode.values().length];
        try {
            workModes[ProductNetworkWorkMode.ROUTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            workModes[ProductNetworkWorkMode.RELAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            workModes[ProductNetworkWorkMode.BRIDGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkWorkMode = workModes;
        // Numbers 1 to 5 follow this listing order, not the enum's declaration order, so Wired
        // gets 2 whatever its ordinal is.
        int[] networkTypes = new int[ProductNetworkType.values().length];
        try {
            networkTypes[ProductNetworkType.Cellular.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[ProductNetworkType.Wired.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[ProductNetworkType.AutoCellular.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[ProductNetworkType.AutoDhcp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[ProductNetworkType.DoubleWan.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welmerex$terminal$product$lib$art$model$ProductNetworkType = networkTypes;
    }
}
