/*
 * Places each tree node's view during a traversal and, when a target node is tagged on the
 * container, drives the animations around it. next turns a node's box in the manager's
 * nodeLocations, held relative to its parent, into absolute coordinates by adding padding, a
 * centring offset and each ancestor's offset. Container view tags carry state between steps: next
 * stores the target's final box, starts the fade of removed views and may rescale the container.
 * finish reads that box to start the follow-up animation, so it depends on next having reached the
 * target first.
 */
package app.treeview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.gyso.treeview.R;
import com.gyso.treeview.TreeViewContainer;
import com.gyso.treeview.adapter.TreeViewHolder;
import com.gyso.treeview.model.ITraversal;
import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.util.ViewBox;
import com.gyso.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.Map;

public final class NodeLayoutTraversal implements ITraversal {
    public final TreeLayoutManager layout;
    public final TreeViewContainer container;

    public NodeLayoutTraversal(TreeLayoutManager manager, TreeViewContainer container) {
        this.layout = manager;
        this.container = container;
    }

    @Override
    public void next(Object node) {
        NodeModel nodeModel = (NodeModel) node;
        this.layout.getClass();
        TreeViewContainer container = this.container;
        // The holder returned by container.d must exist and have a view; a missing view is treated
        // as an error rather than a skipped node.
        TreeViewHolder nodeViewHolder = container.d(nodeModel);
        View nodeView = nodeViewHolder == null ? null : nodeViewHolder.getView();
        if (nodeView == null) {
            throw new NullPointerException(" currentNodeView can not be null");
        }
        int viewWidth = nodeView.getMeasuredWidth();
        int viewHeight = nodeView.getMeasuredHeight();
        int paddingLeft = this.layout.paddingLeft;
        int paddingLeft2 = paddingLeft;
        int paddingTop = this.layout.paddingTop;
        int paddingTop2 = paddingTop;

        TreeLayoutManager mgr = this.layout;
        HashMap locations = mgr.nodeLocations;
        // The node and all of its ancestors need entries in nodeLocations, or the later reads
        // throw.
        ViewBox nodeLocation = (ViewBox) locations.get(nodeModel);
        // The spare room is nodeLocation.getWidth() minus the view width, floored at 0. With getWidth() 120 and
        // width 80, the spare is 40 and the view shifts right by 20.
        int horizontalSpace = Math.max(nodeLocation.getWidth(), viewWidth) - viewWidth;
        int currentTop = nodeLocation.top + paddingTop2;
        int currentLeft = nodeLocation.left + paddingLeft2 + (horizontalSpace / 2);


        // Walks up to the root, adding each ancestor's top and left. Example: a node at left 10,
        // whose parent is at left 30 under a root at left 0, with padding 16 and spare room 40,
        // ends at 10 + 16 + 20 + 30 + 0 = 76.
        NodeModel current = nodeModel.parentNode;
        largeWhile:
        while (true) {
            if (current != null) {
                ViewBox parentLocation = (ViewBox) locations.get(current);
                currentTop += parentLocation.top;
                currentLeft += parentLocation.left;
                current = current.parentNode;
            } else {
                break largeWhile;
            }
        }
        ViewBox finalLocation = new ViewBox(currentTop, currentLeft, currentTop + viewHeight, currentLeft + viewWidth);

        Object targetNode = container.getTag(R.id.target_node);
        // Each node's view is tagged with its final box only while a target is set, and non-target
        // nodes are then laid out directly.
        if ((targetNode instanceof NodeModel)) {
            nodeView.setTag(R.id.node_final_location, finalLocation);

            NodeModel targetNodeModel = (NodeModel) targetNode;
            if (!targetNodeModel.equals(nodeModel)) {
                nodeView.layout(finalLocation.left, finalLocation.top, finalLocation.right, finalLocation.bottom);
                return;
            }
            // 标记出target node的最终位置
            container.setTag(R.id.target_node_final_location, finalLocation);

            Object removeViews = container.getTag(R.id.mark_remove_views);
            Object targetRelativeLocations = container.getTag(R.id.relative_locations);
            // The removal animation starts only when both maps are tagged. It runs from 0 to 1
            // over 300 ms, and NodeFadeListener drops the removed views by 100 dp, converted to
            // pixels, while fading them.
            if ((removeViews instanceof Map) && (targetRelativeLocations instanceof Map)) {
                Map<NodeModel, View> removeViewMap = (Map<NodeModel, View>) removeViews;
                Map<NodeModel, ViewBox> targetRelativeLocationMap = (Map<NodeModel, ViewBox>) targetRelativeLocations;
                int dp = com.bumptech.glide.ProjectHelpers.dpToPx(container.getContext(), 100.0F);
                ValueAnimator removeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                removeAnimator.setDuration(300L);
                NodeFadeListener fadeListener = new NodeFadeListener(mgr, removeViewMap, targetRelativeLocationMap, finalLocation, dp);
                removeAnimator.addUpdateListener(fadeListener);
                removeAnimator.addListener(new NodeRemoveListener(removeViewMap, targetRelativeLocationMap, finalLocation, container));
                removeAnimator.start();
            }

            Object targetOnViewport = container.getTag(R.id.target_location_on_viewport);
            // When a viewport box is tagged for the target, the container is zoomed so the target
            // lands on that box. The method then returns without laying out the target view here.
            if ((targetOnViewport instanceof ViewBox)) {
                ViewBox targetLocationOnViewport = (ViewBox) targetOnViewport;
                // factor is viewport getWidth() over final getWidth(): 60 against 120 gives 0.5. With the pivot
                // at 0,0, translation is the viewport offset minus the scaled position. Left 30
                // and final left 100 give 30 - 50 = -20.
                float factor = (targetLocationOnViewport.getWidth() * 1.0F) / finalLocation.getWidth();
                container.setPivotX(0.0F);
                container.setPivotY(0.0F);
                container.setScaleX(factor);
                container.setScaleY(factor);
                float horizontalOffset = targetLocationOnViewport.left - finalLocation.left * factor;
                float verticalOffset = targetLocationOnViewport.top - finalLocation.top * factor;
                container.setTranslationX(horizontalOffset);
                container.setTranslationY(verticalOffset);
                return;
            }
        }
        // Reached when no target is set, or for the target when no viewport box is tagged.
        nodeView.layout(finalLocation.left, finalLocation.top, finalLocation.right, finalLocation.bottom);
    }

    @Override
    public void finish() {
        this.layout.getClass();

        TreeViewContainer container = this.container;
        TreeModel treeModel = container.getTreeModel();
        Object targetNode = container.getTag(R.id.target_node);
        Object finalLoc = container.getTag(R.id.target_node_final_location);
        Object relativeLocObj = container.getTag(R.id.relative_locations);
        Object animatorObj = container.getTag(R.id.node_trans_animator);

        // Any animator left from an earlier pass is ended first, which jumps it to its final state
        // so it does not overlap the new one.
        if ((animatorObj instanceof ValueAnimator)) {
            ((ValueAnimator) animatorObj).end();
        }

        // All three tags must be present. The final box comes from next, so no animation starts if
        // the traversal never reached the target.
        if (targetNode instanceof NodeModel && finalLoc instanceof ViewBox && relativeLocObj instanceof Map) {
            ViewBox targetFinalLocation = (ViewBox) finalLoc;
            Map<NodeModel, ViewBox> relativeLocations = (Map<NodeModel, ViewBox>) relativeLocObj;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());

            TraversalUpdateListener updateListener = new TraversalUpdateListener(treeModel, container);
            animator.addUpdateListener(updateListener);
            animator.addListener(new TargetNodeAnimatorListener(treeModel, container, relativeLocations, targetFinalLocation));

            // Stored on the container so the next finish call can end it.
            container.setTag(R.id.node_trans_animator, animator);
            animator.start();
        }
    }
}
