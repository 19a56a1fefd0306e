/*
 * Describes which product function to open, for which device record and which MAC address.
 */
package com.welmerex.terminal.base.model;

import com.welmerex.terminal.base.provider.IHomeDeviceInfo;

public interface IProductFunctionDescription {

    /**
     * 产品功能
     */
    ProductFunction getFunction();

    /**
     * 产品信息
     */
    IHomeDeviceInfo getHomeDevice();

    /**
     * 产品mac地址
     */
    String getProductMac();

}
