/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Makes and binds the view of each node and
 * picks the line to its parent; setting a tree makes the view show it.
 */
package com.gyso.treeview.adapter;

import com.gyso.treeview.TreeViewContainer;
import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.model.TreeModel;

public abstract class TreeViewAdapter<T> {

    /** Told when the adapter's tree is replaced. */
    public interface OnTreeChangedListener {
        void onTreeChanged();
    }

    private TreeModel<T> treeModel;
    private OnTreeChangedListener listener;

    public abstract TreeViewHolder<T> onCreateViewHolder(TreeViewContainer container, NodeModel<T> node);

    public abstract void onBindViewHolder(TreeViewHolder<T> holder);

    /** The line from {@code drawInfo}'s parent to its child, or null for the layout manager's line. */
    public abstract BaseLine onDrawLine(DrawInfo drawInfo);

    public TreeModel<T> getTreeModel() {
        return treeModel;
    }

    public void setTreeModel(TreeModel<T> treeModel) {
        this.treeModel = treeModel;
        if (listener != null) {
            listener.onTreeChanged();
        }
    }

    public void setOnTreeChangedListener(OnTreeChangedListener listener) {
        this.listener = listener;
    }
}
