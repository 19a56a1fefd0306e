/*
 * Exposes the topology stream held by the shared TopologyStore instance.
 */
package com.welmerex.terminal.product.overseas.viewmodel;

import app.device.TopologyStore;

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class DevicesViewModel extends BaseProductViewModel {
    /**
     * Every call returns the store's own subject, so all these view models share one stream, and a
     * new subscriber first gets the latest entity if there is one.
     */
    public final BehaviorSubject<ProductTopologyEntity> getTopologyObservable() {
        TopologyStore store = TopologyStore.INSTANCE;
        return store.getSyncLock();
    }
}
