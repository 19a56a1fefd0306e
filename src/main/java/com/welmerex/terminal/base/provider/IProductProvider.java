/*
 * Provider for product data and pages. It sets and clears the current product, starts mesh from an
 * activity, lists offline products, maps a model to icons and opens function pages.
 */
package com.welmerex.terminal.base.provider;

import page.ProductMainPage;

import androidx.annotation.DrawableRes;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welmerex.terminal.base.base.BaseWelmeRexActivity;
import com.welmerex.terminal.base.business.ProductCategory;
import com.welmerex.terminal.base.model.IProductFunctionDescription;

import java.util.List;

public interface IProductProvider extends IProvider {

    /**
     * Returns the category derived from the stored item; clearProductManagerData undoes this.
     */
    ProductCategory setProductManagerData(IProductHomeBean productItemBean);
    void clearProductManagerData();
    void startMesh(BaseWelmeRexActivity context, ProductCategory productCategory);
    List<IHomeDeviceInfo> getOfflineProduct();
    /**
     * Both icon methods return drawable resource ids for a model string.
     */
    @DrawableRes
    int getProductRealIcon(String productModel);
    @DrawableRes
    int getProductIconSimulated(String productModel);

    List<ProductMainPage> getProductMainPages(IProductHomeBean productItemBean);
    void startFunctionPage(IProductFunctionDescription product);
}
