/*
 * A leaf node for the list adapter's node tree; getChildNode returns null, so it never expands
 * into child rows.
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public final class DeviceFooterNode extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
