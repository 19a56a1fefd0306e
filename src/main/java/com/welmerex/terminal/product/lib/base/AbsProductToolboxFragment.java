/*
 * Base for the toolbox tab of a product main page. It fixes the tab title and its active and
 * normal icons to resources of this library, and returns itself as the Fragment to display. The
 * getters are final, so subclasses cannot change this tab's label or icons and supply only the
 * page content.
 */
package com.welmerex.terminal.product.lib.base;

import page.ProductMainPage;

import androidx.fragment.app.Fragment;

import com.welmerex.terminal.base.base.BaseWelmeRexFragment;
import com.welmerex.terminal.product.lib.R;

public abstract class AbsProductToolboxFragment extends BaseWelmeRexFragment implements ProductMainPage {

    @Override
    public final int getTitleRes() {
        return R.string.product_device_tab_toolbox;
    }

    @Override
    public final int getActiveIconRes() {
        return R.drawable.product_lib_tab_product_toolbox_iv_active;
    }

    /**
     * Returns this same object, so the tab entry and its displayed fragment can never differ.
     */
    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final int getNormalIconRes() {
        return R.drawable.product_lib_tab_product_toolbox_iv_normal;
    }
}
