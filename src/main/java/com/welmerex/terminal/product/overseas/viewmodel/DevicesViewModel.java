package com.welmerex.terminal.product.overseas.viewmodel;

import app.device.TopologyStore;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

import stream.ObservableValue;

public class DevicesViewModel extends BaseProductViewModel {
    /**
     * Every call returns the same static TopologyStore.syncLock observable.
     */
    public final ObservableValue getTopologyObservable() {
        TopologyStore store = TopologyStore.instance;
        return TopologyStore.syncLock;
    }
}
