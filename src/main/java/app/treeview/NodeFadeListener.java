/*
 * Animation frame listener that drops and fades the views of nodes being removed. Each removed
 * node's view is placed at the target location combined by ViewBox.add with that node's relative
 * box. The view is then moved down by distance times progress while its alpha falls from 1 to 0.
 */
package app.treeview;

import android.animation.ValueAnimator;
import android.view.View;

import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.util.ViewBox;

import java.util.Map;
import java.util.Set;

public final class NodeFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final TreeLayoutBase layout;
    public final Map removedViews;
    public final Map nodeLocations;
    public final ViewBox targetLocation;
    public final int distance;

    public NodeFadeListener(TreeLayoutBase layout, Map removedViews, Map nodeLocations, ViewBox targetLocation, int distance) {
        this.layout = layout;
        this.removedViews = removedViews;
        this.nodeLocations = nodeLocations;
        this.targetLocation = targetLocation;
        this.distance = distance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        this.layout.getClass();

        Set<NodeModel> nodes = this.removedViews.keySet();
        for (NodeModel node : nodes) {
            View child = (View) this.removedViews.get(node);
            ViewBox nodeLocation = (ViewBox) this.nodeLocations.get(node);
            // Relies on nodeLocations having an entry for every key of removedViews.
            ViewBox nodeFinalLocation = this.targetLocation.add(nodeLocation);

            float animatedValue = (Float) value.getAnimatedValue();

            int left = nodeFinalLocation.left;
            int top = nodeFinalLocation.top;
            // Example: distance 200 and progress 0.25 give a 50 px drop and alpha 0.75. At
            // progress 1 the view sits 200 px lower and is fully transparent.
            int translationY = (int) ((float) this.distance * animatedValue);

            int right = child.getMeasuredWidth() + left;
            int bottom = nodeFinalLocation.top + child.getMeasuredHeight() + translationY;
            child.layout(left, top + translationY, right, bottom);

            float alpha = 1.0F - animatedValue;
            child.setAlpha(alpha);
        }
    }
}
