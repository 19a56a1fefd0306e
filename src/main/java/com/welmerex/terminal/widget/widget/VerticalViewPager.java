/*
 * ViewPager that pages vertically by mapping each touch's y to x and x to y before the base class
 * handles it, scaled to the view's size.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);

        setPageTransformer(true, new DepthPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setPageTransformer(true, new DepthPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final void swapEventCoordinates(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // For a 1080 by 1920 view, the point (0, 480) becomes (270, 0). Applying the mapping again
        // gives back (0, 480).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        swapEventCoordinates(ev);
        boolean intercept = super.onInterceptTouchEvent(ev);
        // Swapping a second time restores the original coordinates before the event goes on to the
        // children.
        swapEventCoordinates(ev);
        return intercept;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        swapEventCoordinates(ev);
        // The event stays swapped for the base class's paging logic.
        return super.onTouchEvent(ev);
    }
}
