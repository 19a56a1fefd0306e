/*
 * Service contract for product features, declared as an ARouter IProvider so callers obtain an
 * implementation through ARouter instead of constructing one. Through it they build a product's
 * main tab pages, open a function page, list offline devices and start mesh from an activity.
 */
package com.welmerex.terminal.product.lib.provider;

import page.ProductMainPage;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welmerex.terminal.base.base.BaseWelmeRexActivity;
import com.welmerex.terminal.base.model.IProductFunctionDescription;
import com.welmerex.terminal.base.provider.IHomeDeviceInfo;
import com.welmerex.terminal.base.provider.IProductHomeBean;

import java.util.List;

public interface IProductDescription extends IProvider {

    /**
     * Each returned page supplies a title, two icons and the fragment to show, as the Abs*Fragment
     * bases do.
     */
    List<ProductMainPage> getProductMainPages(IProductHomeBean productHomeBean);


    void startFunctionPage(IProductFunctionDescription functionDescription);


    // 获取离线设备
    List<IHomeDeviceInfo> getOfflineProduct();

    /**
     * Needs a live activity, which it can use as context for whatever it opens.
     */
    void startMesh(BaseWelmeRexActivity activity);


}
