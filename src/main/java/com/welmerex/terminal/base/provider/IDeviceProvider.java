/*
 * Provider for the device list, read from two sources, plus per-MAC clear and version-page
 * navigation.
 */
package com.welmerex.terminal.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IDeviceProvider extends IProvider {
    List<IHomeDeviceInfo> getProductList();
    List<IProductHomeBean> getProductListFromMemory();
    void clearUserDevice(String mac);
    void jumpToProductVersion(String mac,String model);
}
