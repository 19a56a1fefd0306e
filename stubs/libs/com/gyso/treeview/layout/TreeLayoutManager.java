/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Decides where each node's view goes.
 */
package com.gyso.treeview.layout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;

import java.util.Map;

public abstract class TreeLayoutManager {

    /** Gap between a parent's row and its children's row, in pixels. */
    protected final int spaceParentToChild;
    /** Gap between two nodes side by side, in pixels. */
    protected final int spacePeerToPeer;
    private final BaseLine baseline;

    /** The spaces are in dp; {@code baseline} is the line used where the adapter gives none. */
    protected TreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        float density = context.getResources().getDisplayMetrics().density;
        this.spaceParentToChild = Math.round(spaceParentToChild * density);
        this.spacePeerToPeer = Math.round(spacePeerToPeer * density);
        this.baseline = baseline;
    }

    public BaseLine getBaseline() {
        return baseline;
    }

    /**
     * Puts into {@code bounds} where each node's measured view goes, with the tree's top left
     * corner at 0,0, and returns the width and height the tree takes.
     */
    public abstract Point arrange(NodeModel<?> root, Map<NodeModel<?>, View> views, Map<NodeModel<?>, Rect> bounds);
}
