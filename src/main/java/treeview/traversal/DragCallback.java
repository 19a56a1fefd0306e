/*
 * Handles drags of tree node views through ViewDragHelper callbacks. While the helper is dragging,
 * the clamp methods hold the child in place and pass the movement to the container's m. On
 * release, a view tagged with a hit target has its node moved under that target. If q is set, the
 * target's viewport rectangle and each traversed node's offset from it are then saved as container
 * tags before relayout. Without a hit target, the scroller may start from the view's recorded
 * origin.
 */
package treeview.traversal;

import android.graphics.Matrix;
import android.view.View;
import android.widget.OverScroller;

import androidx.customview.widget.ViewDragHelper;

import com.gyso.treeview.R;
import com.gyso.treeview.TreeViewContainer;
import com.gyso.treeview.cache_pool.PointPool;
import com.gyso.treeview.model.NodeModel;

import java.util.HashMap;

import drag.DragBlockManager;
import holder.NodeViewHolder;
import location.ViewLocation;

public final class DragCallback extends ViewDragHelper.Callback {

    public final TreeViewContainer container;

    public DragCallback(TreeViewContainer treeViewContainer) {
        this.container = treeViewContainer;
    }

    /**
     * Returning false means the helper never captures a view on its own from a touch; a drag only
     * runs on a view captured directly, for example with captureChildView.
     */
    @Override
    public final boolean tryCaptureView(View view, int i) {
        return false;
    }

    /**
     * An unlimited range on both axes lets a drag in any direction pass the helper's touch-slop
     * check.
     */
    @Override
    public final int getViewHorizontalDragRange(View child) {
        return Integer.MAX_VALUE;
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return Integer.MAX_VALUE;
    }

    /**
     * Outside STATE_DRAGGING the proposed top is returned unchanged. While dragging, a proposed
     * top of 120 with dy 8 still returns the child's current top, and only the 8 px reach drag(0,
     * 8).
     */
    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        TreeViewContainer treeViewContainer = this.container;
        if (treeViewContainer.n.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            // keep the child in place and move the whole block instead
            top = child.getTop();
            treeViewContainer.m.drag(0, dy);
            TreeViewContainer.a(treeViewContainer, child);
            treeViewContainer.invalidate();
        }
        return top;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        TreeViewContainer treeViewContainer = this.container;
        if (treeViewContainer.n.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            // keep the child in place and move the whole block instead
            left = child.getLeft();
            treeViewContainer.m.drag(dx, 0);
            TreeViewContainer.a(treeViewContainer, child);
            treeViewContainer.invalidate();
        }
        return left;
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        TreeViewContainer treeViewContainer = this.container;
        // This tag's presence decides between reattaching the node and taking the scroller branch.
        Object hitTarget = view.getTag(R.id.the_hit_target);

        if (hitTarget != null) {
            // The target comes from the holder that d returns, while the dragged node comes from
            // the view's own item_holder tag.
            NodeModel targetNode = treeViewContainer.d((NodeModel) hitTarget).node;
            NodeModel c2 = ((NodeViewHolder) view.getTag(R.id.item_holder)).node;

            // A node without a parent skips the removal and is only added under the target.
            if (c2.getParentNode() != null) {
                treeViewContainer.a.removeNode(c2.getParentNode(), c2);
            }

            treeViewContainer.a.addNode(targetNode, c2);

            {
                NodeViewHolder itemHolder;
                HashMap<NodeModel, ViewLocation> relativeLocations;

                if (treeViewContainer.q && targetNode != null) {

                    if ((itemHolder = treeViewContainer.d(targetNode)) != null) {

                        View itemView = itemHolder.view;
                        itemView.setElevation(20f);

                        ViewLocation originLocation = new ViewLocation(itemView.getTop(), itemView.getLeft(),
                                itemView.getBottom(), itemView.getRight());

                        Matrix matrix = treeViewContainer.getMatrix();
                        float[] array = new float[9];
                        matrix.getValues(array);

                        float scaleX = array[Matrix.MSCALE_X];
                        float scaleY = array[Matrix.MSCALE_Y];
                        float transX = array[Matrix.MTRANS_X];
                        float transY = array[Matrix.MTRANS_Y];

                        // Only the scale and translation entries of the matrix are applied. For
                        // example, top 100 with scaleY 2 and transY 30 gives a viewport top of
                        // 230.
                        ViewLocation targetLocationOnViewport = new ViewLocation(
                                (int) (originLocation.top * scaleY + transY),
                                (int) (originLocation.left * scaleX + transX),
                                (int) (originLocation.bottom * scaleY + transY),
                                (int) (originLocation.right * scaleX + transX));

                        treeViewContainer.setTag(R.id.target_node, targetNode);
                        treeViewContainer.setTag(R.id.target_location_on_viewport, targetLocationOnViewport);

                        relativeLocations = new HashMap<>();
                        // Mode 1 stores each traversed node's edges minus the target's original
                        // edges in relativeLocations.
                        treeViewContainer.a.doTraversalNodes(new TraversalStep(treeViewContainer, originLocation,
                                (Object) relativeLocations, 1));

                        treeViewContainer.setTag(R.id.relative_locations,
                                (Object) relativeLocations);
                    }
                }
            }

            treeViewContainer.requestLayout();

        } else {
            DragBlockManager dragBlock = this.container.m;
            OverScroller overScroller = dragBlock.scroller;

            if (overScroller.isFinished()) {
                // No scroll starts if the scroller is still running or the view has no recorded
                // origin. The scroll runs from 0,0 by the view's displacement from that origin: a
                // left of 150 against an origin left of 100 gives a horizontal distance of 50.
                ViewLocation origin = (ViewLocation) dragBlock.originLocations.get(view);

                if (origin != null) {
                    int top = origin.top, left = origin.left;
                    dragBlock.scrollPoint = PointPool.b(0.0f, 0.0f);
                    overScroller.startScroll(0, 0, view.getLeft() - left, view.getTop() - top);
                }
            }
        }

        // These resets run on both branches. Because the hit target is cleared, a later release
        // without a new hit takes the scroller branch.
        this.container.m.dragging = false;
        view.setElevation(10.0f);
        view.setTag(R.id.edit_and_dragging, null);
        view.setTag(R.id.the_hit_target, null);
        this.container.invalidate();
    }
}
