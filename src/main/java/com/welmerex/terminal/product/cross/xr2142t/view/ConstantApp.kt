package com.welmerex.terminal.product.cross.xr2142t.view

/**
 * Intent extra keys of the xr2142t screens.
 */
object ConstantApp {
    /**
     * The device's formatted MAC that opens DeviceDetailActivity; the router detail list and the
     * home screen's device click put it under this key.
     */
    const val DEVICE_ITEM_ID_KEY = "DeviceFormatMac"
}
