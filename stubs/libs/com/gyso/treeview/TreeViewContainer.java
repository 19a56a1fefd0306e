/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Holds one view per node, made and bound
 * by the adapter, places them with the layout manager and draws the lines between them.
 */
package com.gyso.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.gyso.treeview.adapter.DrawInfo;
import com.gyso.treeview.adapter.TreeViewAdapter;
import com.gyso.treeview.adapter.TreeViewHolder;
import com.gyso.treeview.layout.TreeLayoutManager;
import com.gyso.treeview.line.BaseLine;
import com.gyso.treeview.model.NodeModel;
import com.gyso.treeview.model.TreeModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class TreeViewContainer extends ViewGroup implements TreeViewAdapter.OnTreeChangedListener {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<NodeModel<?>, TreeViewHolder<?>> holders = new LinkedHashMap<>();
    private final Map<NodeModel<?>, Rect> bounds = new HashMap<>();
    private TreeViewAdapter<?> adapter;
    private TreeLayoutManager layoutManager;

    public TreeViewContainer(Context context) {
        super(context);
    }

    void setAdapter(TreeViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.setOnTreeChangedListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnTreeChangedListener(this);
        }
        onTreeChanged();
    }

    void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
        invalidate();
    }

    /** The adapter's tree, or null while there is none. */
    public TreeModel<?> getTreeModel() {
        return adapter == null ? null : adapter.getTreeModel();
    }

    /** Makes and binds a view for every node of the adapter's tree, replacing the old ones. */
    @Override
    public void onTreeChanged() {
        removeAllViews();
        holders.clear();
        bounds.clear();
        if (adapter != null && adapter.getTreeModel() != null) {
            addNodeViews(adapter);
        }
        requestLayout();
        invalidate();
    }

    private <T> void addNodeViews(TreeViewAdapter<T> adapter) {
        adapter.getTreeModel().doTraversalNodes(node -> {
            TreeViewHolder<T> holder = adapter.onCreateViewHolder(this, node);
            holders.put(node, holder);
            addView(holder.getView());
            adapter.onBindViewHolder(holder);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        Map<NodeModel<?>, View> views = new HashMap<>();
        for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> entry : holders.entrySet()) {
            View view = entry.getValue().getView();
            measureChild(view, unspecified, unspecified);
            views.put(entry.getKey(), view);
        }
        TreeModel<?> tree = getTreeModel();
        int width = 0;
        int height = 0;
        if (tree != null && layoutManager != null && !views.isEmpty()) {
            Point size = layoutManager.arrange(tree.getRootNode(), views, bounds);
            width = size.x;
            height = size.y;
        }
        // The tree keeps its own size even where the parent is smaller; the parent pans it.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> entry : holders.entrySet()) {
            Rect box = bounds.get(entry.getKey());
            if (box != null) {
                entry.getValue().getView().layout(box.left + getPaddingLeft(), box.top + getPaddingTop(),
                        box.right + getPaddingLeft(), box.bottom + getPaddingTop());
            }
        }
    }

    /** Lines first, from each parent to each child, then the node views over them. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter != null) {
            for (TreeViewHolder<?> holder : holders.values()) {
                NodeModel<?> parent = holder.getNode().getParentNode();
                TreeViewHolder<?> parentHolder = parent == null ? null : holders.get(parent);
                if (parentHolder == null) {
                    continue;
                }
                DrawInfo drawInfo = new DrawInfo(canvas, linePaint, parentHolder, holder);
                BaseLine line = adapter.onDrawLine(drawInfo);
                if (line == null && layoutManager != null) {
                    line = layoutManager.getBaseline();
                }
                if (line != null) {
                    line.draw(drawInfo);
                }
            }
        }
        super.dispatchDraw(canvas);
    }
}
