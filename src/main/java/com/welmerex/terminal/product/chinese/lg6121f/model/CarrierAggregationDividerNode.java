/*
 * A data-free leaf for a BaseNode list tree; getChildNode returns null, so nothing expands beneath
 * it.
 */
package com.welmerex.terminal.product.chinese.lg6121f.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public final class CarrierAggregationDividerNode extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
