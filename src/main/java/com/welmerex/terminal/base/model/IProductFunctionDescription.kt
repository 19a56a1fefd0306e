/*
 * Pairs a product function with the home device that offers it and that product's MAC address.
 */
package com.welmerex.terminal.base.model

import com.welmerex.terminal.base.provider.IHomeDeviceInfo

interface IProductFunctionDescription {

    /**
     * 产品功能
     */
    val function: ProductFunction

    /**
     * 产品信息
     */
    val homeDevice: IHomeDeviceInfo

    /**
     * 产品mac地址
     */
    val productMac: String

}
