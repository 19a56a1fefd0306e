/*
 * Fills the product detail screen for a router. registerListeners sets the main router title,
 * passes the view model's detail bean to the inherited deviceDetailConsumer, binds the device info
 * and refreshes the router devices. refreshStatus hides the advanced function section, so routers
 * never show it.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import android.view.View;

import com.welmerex.terminal.product.cross.R;
import com.welmerex.terminal.product.lib.art.model.ProductDetailViewBean;

/**
 * 路由器设备详情展示
 */
public final class ProductDetailRouterPresenter extends ProductDetailLayout {

    public final ProductDetailActivity activity;

    public ProductDetailRouterPresenter(ProductDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void registerListeners() {

        activity.setTitle(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_details_main_router_info));

        // The bean is read through the inherited detailActivity, not through this class's own
        // activity field.
        ProductDetailViewBean prdDetailViewData = detailActivity.getViewModel().getProductDetailViewBean();
        deviceDetailConsumer.accept(prdDetailViewData);

        // These two steps run only after the consumer has been given the current detail bean.
        bindDeviceInfo();
        refreshRouterDevices();

    }

    @Override
    public final void refreshStatus() {
        activity.findViewById(R.id.ll_device_advance_function).setVisibility(View.GONE);
    }
}
