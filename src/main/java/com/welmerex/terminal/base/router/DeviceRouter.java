package com.welmerex.terminal.base.router;

/**
 * Describe: Device module path constants class
 */
public final class DeviceRouter {

    /**
     * device module
     */

    public static final String sDeviceProvider = "/device/welmerex-device-provider";

    /**
     * Single shared instance; the path constant can be read without it.
     */
    public static final DeviceRouter INSTANCE = new DeviceRouter();

    private DeviceRouter() {
    }

}
