/*
 * Callback object that only keeps a reference to the WanSettingVlan it was created for.
 */
package com.welmerex.terminal.product.overseas.view.wan;

import wan.ipv6.WanVlanCallback;

public final class WanSettingVlanListener implements WanVlanCallback {
    public final WanSettingVlan wanSettingVlan;

    public WanSettingVlanListener(WanSettingVlan wanSettingVlan) {
        this.wanSettingVlan = wanSettingVlan;
    }
}
