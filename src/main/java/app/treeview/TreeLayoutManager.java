/*
 * Extends TreeLayoutBase with a deque of pending nodes, a set of visited nodes and a map of node
 * boxes. NodeLayoutTraversal reads each box in that map as a position relative to the node's
 * parent.
 */
package app.treeview;

import android.content.Context;

import com.gyso.treeview.line.BaseLine;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;

public final class TreeLayoutManager extends TreeLayoutBase {
    public static final int DEFAULT_MODE = 0;
    public final ArrayDeque pendingNodes = new ArrayDeque();
    public final HashSet visitedNodes = new HashSet();
    public final HashMap nodeLocations = new HashMap();

    public TreeLayoutManager(Context context, int nodeWidth, int nodeHeight, BaseLine lineStyle) {
        super(context, nodeWidth, nodeHeight, lineStyle);
    }
}
