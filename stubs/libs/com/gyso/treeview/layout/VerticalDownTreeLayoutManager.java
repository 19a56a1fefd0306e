/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Root on top, each generation one row
 * lower, every parent centred over the block of its children.
 */
package com.gyso.treeview.layout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerticalDownTreeLayoutManager extends TreeLayoutManager {

    public VerticalDownTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine baseline) {
        super(context, spaceParentToChild, spacePeerToPeer, baseline);
    }

    @Override
    public Point arrange(NodeModel<?> root, Map<NodeModel<?>, View> views, Map<NodeModel<?>, Rect> bounds) {
        List<Integer> rowHeights = new ArrayList<>();
        Map<NodeModel<?>, Integer> widths = new HashMap<>();
        int width = measure(root, 0, views, widths, rowHeights);
        int[] rowTops = new int[rowHeights.size()];
        for (int row = 1; row < rowTops.length; row++) {
            rowTops[row] = rowTops[row - 1] + rowHeights.get(row - 1) + spaceParentToChild;
        }
        bounds.clear();
        place(root, 0, 0, views, widths, rowTops, rowHeights, bounds);
        int last = rowTops.length - 1;
        return new Point(width, rowTops[last] + rowHeights.get(last));
    }

    /** The width of the subtree under {@code node}; also the tallest view of each row. */
    private int measure(NodeModel<?> node, int row, Map<NodeModel<?>, View> views,
                        Map<NodeModel<?>, Integer> widths, List<Integer> rowHeights) {
        View view = views.get(node);
        int ownWidth = view == null ? 0 : view.getMeasuredWidth();
        int ownHeight = view == null ? 0 : view.getMeasuredHeight();
        if (rowHeights.size() <= row) {
            rowHeights.add(0);
        }
        rowHeights.set(row, Math.max(rowHeights.get(row), ownHeight));
        int block = childrenWidth(node, row, views, widths, rowHeights);
        int width = Math.max(ownWidth, block);
        widths.put(node, width);
        return width;
    }

    private int childrenWidth(NodeModel<?> node, int row, Map<NodeModel<?>, View> views,
                              Map<NodeModel<?>, Integer> widths, List<Integer> rowHeights) {
        int block = 0;
        for (NodeModel<?> child : node.getChildNodes()) {
            block += (block == 0 ? 0 : spacePeerToPeer) + measure(child, row + 1, views, widths, rowHeights);
        }
        return block;
    }

    private void place(NodeModel<?> node, int left, int row, Map<NodeModel<?>, View> views,
                       Map<NodeModel<?>, Integer> widths, int[] rowTops, List<Integer> rowHeights,
                       Map<NodeModel<?>, Rect> bounds) {
        int width = widths.get(node);
        View view = views.get(node);
        if (view != null) {
            int x = left + (width - view.getMeasuredWidth()) / 2;
            int y = rowTops[row] + (rowHeights.get(row) - view.getMeasuredHeight()) / 2;
            bounds.put(node, new Rect(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight()));
        }
        int block = 0;
        for (NodeModel<?> child : node.getChildNodes()) {
            block += (block == 0 ? 0 : spacePeerToPeer) + widths.get(child);
        }
        int childLeft = left + (width - block) / 2;
        for (NodeModel<?> child : node.getChildNodes()) {
            place(child, childLeft, row + 1, views, widths, rowTops, rowHeights, bounds);
            childLeft += widths.get(child) + spacePeerToPeer;
        }
    }
}
