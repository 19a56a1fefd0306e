/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. One node of a tree, holding a value.
 */
package com.gyso.treeview.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NodeModel<T> {

    /** Told about each node of a walk. */
    public interface INext<T> {
        void next(NodeModel<T> node);
    }

    private final T value;
    private NodeModel<T> parentNode;
    private final List<NodeModel<T>> childNodes = new ArrayList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /** The parent, or null for a root or a node not yet in a tree. */
    public NodeModel<T> getParentNode() {
        return parentNode;
    }

    public List<NodeModel<T>> getChildNodes() {
        return Collections.unmodifiableList(childNodes);
    }

    /**
     * Hangs {@code child} under this node, taking it from the parent it had. A child that is this
     * node or one of its ancestors is left where it is, since the tree would become a loop.
     */
    void addChild(NodeModel<T> child) {
        for (NodeModel<T> node = this; node != null; node = node.parentNode) {
            if (node == child) {
                return;
            }
        }
        if (child.parentNode == this) {
            return;
        }
        if (child.parentNode != null) {
            child.parentNode.childNodes.remove(child);
        }
        child.parentNode = this;
        childNodes.add(child);
    }

    /** Visits this node and then its descendants, parents before children. */
    public void traverseIncludeSelf(INext<T> next) {
        next.next(this);
        for (NodeModel<T> child : new ArrayList<>(childNodes)) {
            child.traverseIncludeSelf(next);
        }
    }

    @Override
    public String toString() {
        return "NodeModel{value=" + value + ", children=" + childNodes.size() + '}';
    }
}
