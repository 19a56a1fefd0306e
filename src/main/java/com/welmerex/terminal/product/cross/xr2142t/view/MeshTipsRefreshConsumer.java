/*
 * On each call it rebuilds the activity's routerList from the view model's cached child routers,
 * dropping any router whose MAC address matches an entry in the activity's cachedChildRouters. It
 * also increments the activity's pendingCount. For example, cached routers A, B and C with B
 * already known leave routerList holding A and C.
 */
package com.welmerex.terminal.product.cross.xr2142t.view;

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

import io.reactivex.rxjava3.functions.Consumer;
import app.callbacks2.MacAddressUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 筛选出不在已知列表中的子路由，更新到路由列表
public final class MeshTipsRefreshConsumer implements Consumer {
    public final MeshTipsActivity activity;

    public MeshTipsRefreshConsumer(MeshTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object second) {
        ((Number) second).longValue();
        activity.pendingCount.incrementAndGet();
        List<ProductTopologyEntity.ChildRouter> childRouterList =
                activity.getViewModel().getCachedChildRouters();
        // Removal goes through the iterator, so the list returned by getCachedChildRouters is
        // changed in place and must support remove.
        Iterator<ProductTopologyEntity.ChildRouter> childRouterIterator = childRouterList.iterator();
        while (childRouterIterator.hasNext()) {
            String macAddress = childRouterIterator.next().getMac();
            for (ProductTopologyEntity.ChildRouter v : (ArrayList<ProductTopologyEntity.ChildRouter>) activity.cachedChildRouters) {
                // MACs are compared with macAddressEquals rather than String.equals, and the first
                // match ends the inner scan for that router.
                if (MacAddressUtils.INSTANCE.macAddressEquals(macAddress, v.getMac())) {
                    childRouterIterator.remove();
                    break;
                }
            }
        }
        ArrayList<ProductTopologyEntity.ChildRouter> routes = activity.routerList;
        // Clearing and refilling keeps the same list object, so anything holding routerList sees
        // the new contents.
        routes.clear();
        routes.addAll(childRouterList);
    }
}
