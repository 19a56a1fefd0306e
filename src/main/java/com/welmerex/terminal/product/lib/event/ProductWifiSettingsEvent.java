/*
 * Event for the RxBus carrying one password string. getPwd returns it exactly as passed, including
 * null.
 */
package com.welmerex.terminal.product.lib.event;

import com.eltetor.app.core.util.IRxBusEvent;

public final class ProductWifiSettingsEvent implements IRxBusEvent {

    public ProductWifiSettingsEvent(final String pwd) {
        this.pwd = pwd;
    }

    private final String pwd;

    public final String getPwd() {
        return this.pwd;
    }
}
