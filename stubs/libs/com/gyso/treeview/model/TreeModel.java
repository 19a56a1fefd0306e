/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. A tree of NodeModels under one root.
 */
package com.gyso.treeview.model;

public class TreeModel<T> {

    private final NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
    }

    public NodeModel<T> getRootNode() {
        return rootNode;
    }

    /** Hangs each of {@code children} under {@code parent}, in order. */
    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... children) {
        for (NodeModel<T> child : children) {
            parent.addChild(child);
        }
    }

    /** Visits every node, parents before children. */
    public void doTraversalNodes(NodeModel.INext<T> next) {
        rootNode.traverseIncludeSelf(next);
    }
}
