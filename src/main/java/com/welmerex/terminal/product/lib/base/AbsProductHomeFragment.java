/*
 * Base for the home tab of a product main page. It fixes the tab title and its active and normal
 * icons to resources of this library, and returns itself as the Fragment to display. Every
 * ProductMainPage getter here is final, so subclasses supply only the page content they inherit
 * from BaseWelmeRexFragment.
 */
package com.welmerex.terminal.product.lib.base;

import page.ProductMainPage;

import androidx.fragment.app.Fragment;

import com.welmerex.terminal.base.base.BaseWelmeRexFragment;
import com.welmerex.terminal.product.lib.R;

public abstract class AbsProductHomeFragment extends BaseWelmeRexFragment implements ProductMainPage {

    @Override
    public final int getTitleRes() {
        return R.string.product_device_tab_home;
    }

    @Override
    public final int getActiveIconRes() {
        return R.drawable.product_lib_tab_product_home_iv_active;
    }

    /**
     * The page and its fragment are one object, so whoever hosts the tab shows this very instance.
     */
    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final int getNormalIconRes() {
        return R.drawable.product_lib_tab_product_home_iv_normal;
    }
}
