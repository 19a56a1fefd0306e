/*
 * A leaf node in the adapter's node tree: getChildNode returns null, so it never has children.
 */
package com.welmerex.terminal.product.chinese.sr1041h.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public final class DeviceDividerNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
