/*
 * Describes the SMS message function of one product, found by its MAC and its home device.
 */
package com.welmerex.terminal.base.model

import com.welmerex.terminal.base.provider.IHomeDeviceInfo

class SmsMessageFunction(
    override val function: ProductFunction = ProductFunction.SmsMessage,
    override var productMac: String,
    override val homeDevice: IHomeDeviceInfo
) : AbstractProductFunctionDescription()
