/*
 * Supplies sr1041h_device_detail_activity as the layout for the inherited
 * AbstractDeviceDetailActivity behavior and overrides nothing else.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view;

import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr1041hDeviceDetailActivity extends AbstractDeviceDetailActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.sr1041h_device_detail_activity;
    }
}
