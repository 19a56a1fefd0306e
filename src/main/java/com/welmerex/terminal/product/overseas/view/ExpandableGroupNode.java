/*
 * An expandable tree node with a title, whose children are whatever list is held in the public
 * childNodes field.
 */
package com.welmerex.terminal.product.overseas.view;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableGroupNode extends BaseExpandNode {
    public ArrayList childNodes;
    public String title;

    @Override
    public List getChildNode() {
        // Returns the field itself, so the node reports null children until childNodes is
        // assigned.
        return childNodes;
    }
}
