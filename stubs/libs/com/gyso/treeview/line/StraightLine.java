/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. A straight line from the middle of the
 * parent's bottom edge to the middle of the child's top edge.
 */
package com.gyso.treeview.line;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.gyso.treeview.adapter.DrawInfo;

public class StraightLine extends BaseLine {

    private final int color;

    public StraightLine() {
        this(Color.parseColor("#AAAAAA"));
    }

    public StraightLine(int color) {
        this.color = color;
    }

    @Override
    public void draw(DrawInfo drawInfo) {
        View from = drawInfo.getFromHolder().getView();
        View to = drawInfo.getToHolder().getView();
        Paint paint = drawInfo.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(from.getResources().getDisplayMetrics().density);
        drawInfo.getCanvas().drawLine((from.getLeft() + from.getRight()) / 2f, from.getBottom(),
                (to.getLeft() + to.getRight()) / 2f, to.getTop(), paint);
    }
}
