/*
 * Runs one of three per-node steps during a tree traversal, chosen by mode, with payload and state
 * typed differently in each. Mode 0 hit-tests each node's view against a PointF and records a
 * nearby node on the state view. Mode 1 fills a HashMap with each node's edge offsets from a
 * ViewLocation, as DragCallback does after a drop. Any other mode reads such a map, lays each view
 * out from it and stores pre and delta tags.
 */
package treeview.traversal;

import android.graphics.PointF;
import android.view.View;

import com.gyso.treeview.R;
import com.gyso.treeview.TreeViewContainer;
import com.gyso.treeview.cache_pool.PointPool;
import com.gyso.treeview.model.ITraversal;
import com.gyso.treeview.model.NodeModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import finish.TraversalFinisher;
import holder.NodeViewHolder;
import location.ViewLocation;

public final class TraversalStep implements ITraversal, Serializable {

    public final int mode;

    public final TreeViewContainer container;

    /**
     * A PointF in mode 0, an origin ViewLocation in mode 1, and a node-to-ViewLocation map
     * otherwise.
     */
    public final Object payload;

    /**
     * A View in mode 0, the HashMap to fill in mode 1, and a base ViewLocation otherwise.
     */
    public final Object state;

    public TraversalStep(TreeViewContainer container,
                  Object payload, Object state, int mode) {
        this.mode = mode;
        this.container = container;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final void next(Object node) {
        Object object = state;
        Object object2 = payload;
        TreeViewContainer container = this.container;
        int mode = this.mode;
        NodeModel nodeModel = (NodeModel) node;

        switch (mode) {
            case 0: {
                NodeViewHolder itemHolder = container.d(nodeModel);

                PointF pointF =
                        TreeViewContainer.c(itemHolder.view);

                // A node point at (100, 100) with a payload of (130, 140) is 50 px away, so 60
                // minus 50 is positive and counts as a hit. At 60 px or more, nothing is tagged.
                double distance = Math.hypot(pointF.x - ((PointF) object2).x, pointF.y - ((PointF) object2).y);
                // the node lies within 60 px of the drag point
                if (60.0 - distance > 0.0) {

                    // target the last hit nodeModel holder
                    View itemView = itemHolder.view;

                    // The state view is never tagged with its own node.
                    if (itemView != object) {
                        container.a.setFinishTraversal(true);
                        ((View) object).setTag(R.id.the_hit_target, itemHolder.node);
                    }
                }

                PointPool.a(pointF);
                break;
            }
            case 1: {
                NodeViewHolder itemHolder0 = container.d(nodeModel);

                // A node without a holder gets a default ViewLocation. Otherwise each edge is
                // stored relative to the payload's same edge: a view top of 300 against an origin
                // top of 100 is stored as 200.
                ViewLocation location = (itemHolder0 == null) ? new ViewLocation() :
                        new ViewLocation(itemHolder0.view.getTop() - ((ViewLocation) object2).top,
                                itemHolder0.view.getLeft() - ((ViewLocation) object2).left,
                                itemHolder0.view.getBottom() - ((ViewLocation) object2).bottom,
                                itemHolder0.view.getRight() - ((ViewLocation) object2).right);

                ((HashMap<NodeModel, ViewLocation>) object).put(nodeModel, location);
                break;
            }
            default: {
                NodeViewHolder itemHolder1 = container.d(nodeModel);

                // Nodes without a holder, or whose view lacks a node_final_location tag, keep
                // their current layout.
                if(itemHolder1 != null) {
                    NodeModel nodeModel5 = itemHolder1.node;

                    ViewLocation preLocation =
                            ((Map<NodeModel, ViewLocation>) object2).get(nodeModel5);

                    ViewLocation rootLocation =
                            ((ViewLocation) object).add(preLocation);

                    ViewLocation finLocation =
                            (ViewLocation) itemHolder1.view.getTag(R.id.node_final_location);

                    if (finLocation != null) {

                        // The delta is the final location minus the placed one, edge by edge.
                        ViewLocation pointFromPre =
                                new ViewLocation(finLocation.top - rootLocation.top,
                                        finLocation.left - rootLocation.left,
                                        finLocation.bottom - rootLocation.bottom,
                                        finLocation.right - rootLocation.right);

                        itemHolder1.view.setTag(R.id.node_pre_location, rootLocation);
                        itemHolder1.view.setTag(R.id.node_delta_location, pointFromPre);
                        // Only the placed top-left is used; the size comes from the view's
                        // measured width and height.
                        itemHolder1.view.layout(rootLocation.left,
                                rootLocation.top,
                                rootLocation.left + itemHolder1.view.getMeasuredWidth(),
                                rootLocation.top + itemHolder1.view.getMeasuredHeight());
                    }
                }
            }
        }
    }

    @Override
    public final void finish() {
        // All three branches make the same call.
        switch (this.mode) {
            case 0: {
                TraversalFinisher.onFinish(this);
                return;
            }
            case 1: {
                TraversalFinisher.onFinish(this);
                return;
            }
            default: {
                TraversalFinisher.onFinish(this);
            }
        }
    }
}
