/*
 * Replacement for the EasySwipeMenuLayout library (com.guanaj.easyswipemenulibrary), written for
 * this project: the library is not served by the registry the build uses. A row whose content
 * slides sideways on a horizontal drag to reveal the menu laid out beside it.
 */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.lang.ref.WeakReference;

public class EasySwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open; opening another row's menu closes it. */
    private static WeakReference<EasySwipeMenuLayout> openLayout = new WeakReference<>(null);

    private final int touchSlop;
    private final Scroller scroller;
    /** Child ids from the layout's contentView / leftMenuView / rightMenuView attributes, or 0. */
    private final int contentViewId;
    private final int leftMenuViewId;
    private final int rightMenuViewId;

    private View contentView;
    private View leftMenuView;
    private View rightMenuView;
    private boolean canLeftSwipe = true;
    private boolean canRightSwipe;

    private float downX;
    private float downY;
    private float lastX;
    private boolean swiping;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        int content = 0;
        int left = 0;
        int right = 0;
        if (attrs != null) {
            // The stub reads attributes by plain name from the tag's own AttributeSet, so a value
            // that comes from a style or theme is not seen; the library resolves these attributes
            // as styled attributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                switch (attrs.getAttributeName(i)) {
                    case "contentView": content = attrs.getAttributeResourceValue(i, 0); break;
                    case "leftMenuView": left = attrs.getAttributeResourceValue(i, 0); break;
                    case "rightMenuView": right = attrs.getAttributeResourceValue(i, 0); break;
                    case "canLeftSwipe": canLeftSwipe = attrs.getAttributeBooleanValue(i, true); break;
                    case "canRightSwipe": canRightSwipe = attrs.getAttributeBooleanValue(i, false); break;
                    default: break;
                }
            }
        }
        contentViewId = content;
        leftMenuViewId = left;
        rightMenuViewId = right;
    }

    public boolean isCanLeftSwipe() {
        return canLeftSwipe;
    }

    /** Whether a drag to the left may reveal the right menu. Turning it off closes the menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) {
            scroller.forceFinished(true);
            scrollTo(0, 0);
        }
    }

    private void findChildren() {
        contentView = leftMenuView = rightMenuView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && id == leftMenuViewId) {
                leftMenuView = child;
            } else if (id != View.NO_ID && id == rightMenuViewId) {
                rightMenuView = child;
            } else if (id != View.NO_ID && id == contentViewId) {
                contentView = child;
            }
        }
        // Without ids in the layout, the first child is the content and the next the right menu.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == leftMenuView || child == rightMenuView || child == contentView) {
                continue;
            }
            if (contentView == null) {
                contentView = child;
            } else if (rightMenuView == null) {
                rightMenuView = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        if (contentView != null) {
            measureChildWithMargins(contentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width = contentView.getMeasuredWidth();
            height = contentView.getMeasuredHeight();
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{leftMenuView, rightMenuView}) {
            if (menu != null) {
                menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                        menu.getLayoutParams().width), menuHeight);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (contentView != null) {
            MarginLayoutParams params = (MarginLayoutParams) contentView.getLayoutParams();
            contentView.layout(left + params.leftMargin, top + params.topMargin,
                    left + params.leftMargin + contentView.getMeasuredWidth(),
                    top + params.topMargin + contentView.getMeasuredHeight());
        }
        int contentRight = contentView == null ? left : contentView.getRight();
        if (rightMenuView != null) {
            rightMenuView.layout(contentRight, top, contentRight + rightMenuView.getMeasuredWidth(),
                    top + rightMenuView.getMeasuredHeight());
        }
        if (leftMenuView != null) {
            leftMenuView.layout(left - leftMenuView.getMeasuredWidth(), top, left,
                    top + leftMenuView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                swiping = false;
                EasySwipeMenuLayout open = openLayout.get();
                if (open != null && open != this) {
                    open.smoothScrollTo(0);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)
                        && (canLeftSwipe || canRightSwipe)) {
                    swiping = true;
                    lastX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu instead of clicking.
                if (getScrollX() != 0 && contentView != null
                        && event.getX() + getScrollX() >= contentView.getLeft()
                        && event.getX() + getScrollX() < contentView.getRight()) {
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (swiping) {
                    int target = getScrollX() + Math.round(lastX - event.getX());
                    scrollTo(clampScroll(target), 0);
                    lastX = event.getX();
                } else if (Math.abs(event.getX() - downX) > touchSlop) {
                    swiping = true;
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    // A tap, not a drag: an open menu closes.
                    if (getScrollX() != 0) {
                        smoothScrollTo(0);
                    }
                    return true;
                }
                swiping = false;
                int scroll = getScrollX();
                if (scroll > 0 && rightMenuView != null) {
                    smoothScrollTo(scroll > rightMenuView.getWidth() / 2 ? rightMenuView.getWidth() : 0);
                } else if (scroll < 0 && leftMenuView != null) {
                    smoothScrollTo(-scroll > leftMenuView.getWidth() / 2 ? -leftMenuView.getWidth() : 0);
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int clampScroll(int scrollX) {
        int max = canLeftSwipe && rightMenuView != null ? rightMenuView.getWidth() : 0;
        int min = canRightSwipe && leftMenuView != null ? -leftMenuView.getWidth() : 0;
        return Math.max(min, Math.min(max, scrollX));
    }

    private void smoothScrollTo(int scrollX) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, scrollX - getScrollX(), 0, 250);
        if (scrollX != 0) {
            openLayout = new WeakReference<>(this);
        } else if (openLayout.get() == this) {
            openLayout.clear();
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        scroller.forceFinished(true);
        scrollTo(0, 0);
        if (openLayout.get() == this) {
            openLayout.clear();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }
}
