/*
 * On each animation frame, reads the animator's float progress, which runs from 0 to 1 for the
 * animator built in NodeLayoutTraversal.finish. It then walks the tree model's nodes with a fresh
 * ProgressTraversal for that progress.
 */
package app.treeview;

import android.animation.ValueAnimator;

import com.gyso.treeview.TreeViewContainer;
import com.gyso.treeview.model.TreeModel;

public final class TraversalUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TreeModel treeModel;
    public final TreeViewContainer container;

    public TraversalUpdateListener(TreeModel treeModel, TreeViewContainer container) {
        this.treeModel = treeModel;
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        Object animatedValue = value.getAnimatedValue();
        float progress = (Float) animatedValue;
        ProgressTraversal traversal = new ProgressTraversal(container, progress);
        treeModel.doTraversalNodes(traversal);
    }
}
