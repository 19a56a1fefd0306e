/*
 * Event for the RxBus carrying one boolean, set once at construction. Subscribers read it with
 * getRemoteOffline, and both true and false are meaningful payloads.
 */
package com.welmerex.terminal.product.lib.event;

import com.eltetor.app.core.util.IRxBusEvent;

public final class ProductCurrentProductRemoteOfflineEvent implements IRxBusEvent {
    public ProductCurrentProductRemoteOfflineEvent(final boolean remoteOffline) {
        this.remoteOffline = remoteOffline;
    }

    private final boolean remoteOffline;

    public final boolean getRemoteOffline() {
        return this.remoteOffline;
    }
}
