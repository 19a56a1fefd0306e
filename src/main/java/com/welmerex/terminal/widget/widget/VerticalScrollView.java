/*
 * Scroll view that decides, drag by drag, whether its parent may intercept touches. It keeps a
 * drag while it can still scroll in that direction and releases it at the clamped edge.
 * onOverScrolled records the last scroll position and clamp state, and dispatchTouchEvent reads
 * them on each move.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {
    public int lastTouchY;
    /**
     * The clamped-y flag from the last onOverScrolled, meaning the scroll hit an edge.
     */
    public boolean m_bOverYMax;
    public int m_verticalScrollY;

    public VerticalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Masking with 255 gives the action code: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int y = (int) motionEvent.getY();
                    int deltaY = y - this.lastTouchY;
                    // Only moves of more than 8 pixels since the last recorded y count, so small
                    // jitters accumulate until they pass the threshold.
                    if (deltaY > 8) {
                        this.lastTouchY = y;
                        // For a downward drag at scroll 0 and clamped, meaning the content is at
                        // the top, the parent may take the gesture.
                        if (this.m_verticalScrollY == 0 && this.m_bOverYMax) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (deltaY < -8) {
                        this.lastTouchY = y;
                        // For an upward drag, the parent may take the gesture only when the view
                        // is scrolled past 0 and clamped, meaning it is at the bottom edge.
                        if (this.m_verticalScrollY <= 0 || !this.m_bOverYMax) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else if (action == 3 || action == 6) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // On down the parent is blocked first, so the decision is made by later moves.
            getParent().requestDisallowInterceptTouchEvent(true);
            this.lastTouchY = (int) motionEvent.getY();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Stored for the next move event in dispatchTouchEvent.
        this.m_verticalScrollY = scrollY;
        this.m_bOverYMax = clampedY;
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public VerticalScrollView(Context context) {
        super(context);
    }
}
