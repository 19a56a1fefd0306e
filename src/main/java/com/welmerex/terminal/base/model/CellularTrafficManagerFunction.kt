/*
 * Product function description for the cellular traffic manager, bound to a device MAC and a home
 * device.
 */
package com.welmerex.terminal.base.model

import com.welmerex.terminal.base.provider.IHomeDeviceInfo

class CellularTrafficManagerFunction constructor(
    override val function: ProductFunction = ProductFunction.CellularTrafficManager,
    override var productMac: String,
    override val homeDevice: IHomeDeviceInfo

) : AbstractProductFunctionDescription()
