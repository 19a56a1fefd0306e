/*
 * A tree node that pairs one router view bean with one device view bean and never has child nodes.
 */
package com.welmerex.terminal.product.overseas.view;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.welmerex.terminal.product.overseas.viewmodel.DetailDeviceViewBean;
import com.welmerex.terminal.product.overseas.viewmodel.DetailRouterViewBean;

import java.util.List;

public final class RouterDeviceNode extends BaseNode {
    /**
     * Both beans are final and set only by the constructor, so the pair cannot change after the
     * node is built.
     */
    public final DetailRouterViewBean routerBean;
    public final DetailDeviceViewBean deviceBean;

    public RouterDeviceNode(DetailRouterViewBean routerBean, DetailDeviceViewBean deviceBean) {
        super();
        this.routerBean = routerBean;
        this.deviceBean = deviceBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null marks this node as a leaf with nothing to expand.
        return null;
    }
}
