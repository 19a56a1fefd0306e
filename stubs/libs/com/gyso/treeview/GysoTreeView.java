/*
 * Replacement for the GysoTreeView library (com.gyso.treeview), written for this project: the
 * library is not served by the registry the build uses. Shows a tree from an adapter and a layout
 * manager, centred; a drag moves a tree larger than the view. Its size leaves room for its own
 * scale, so that a scaled tree stays within it.
 */
package com.gyso.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.gyso.treeview.adapter.TreeViewAdapter;
import com.gyso.treeview.layout.TreeLayoutManager;

public class GysoTreeView extends FrameLayout {

    private final TreeViewContainer container;
    private final TreeViewEditor editor;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public GysoTreeView(Context context) {
        this(context, null);
    }

    public GysoTreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GysoTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        container = new TreeViewContainer(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        editor = new TreeViewEditor();
    }

    public void setAdapter(TreeViewAdapter<?> adapter) {
        container.setAdapter(adapter);
    }

    public void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        container.setTreeLayoutManager(layoutManager);
    }

    public TreeViewEditor getEditor() {
        return editor;
    }

    /** The scale grows the drawing about the centre; where the size is free, take that room too. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize((int) Math.ceil(getMeasuredWidth() * getScaleX()), widthMeasureSpec),
                resolveSize((int) Math.ceil(getMeasuredHeight() * getScaleY()), heightMeasureSpec));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                container.setTranslationX(container.getTranslationX() + event.getX() - lastX);
                container.setTranslationY(container.getTranslationY() + event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
