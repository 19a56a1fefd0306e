/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. What a line between a parent and a child
 * node is drawn with.
 */
package com.gyso.treeview.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawInfo {

    private final Canvas canvas;
    private final Paint paint;
    private final TreeViewHolder<?> fromHolder;
    private final TreeViewHolder<?> toHolder;

    public DrawInfo(Canvas canvas, Paint paint, TreeViewHolder<?> fromHolder, TreeViewHolder<?> toHolder) {
        this.canvas = canvas;
        this.paint = paint;
        this.fromHolder = fromHolder;
        this.toHolder = toHolder;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public Paint getPaint() {
        return paint;
    }

    /** The parent's holder. */
    public TreeViewHolder<?> getFromHolder() {
        return fromHolder;
    }

    /** The child's holder. */
    public TreeViewHolder<?> getToHolder() {
        return toHolder;
    }
}
