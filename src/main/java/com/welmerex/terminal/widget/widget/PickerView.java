/*
 * Draws a vertical wheel of strings in which the centered entry is larger and more opaque, and
 * lets the user drag the wheel to change the selection. Touch movement accumulates in
 * scrollOffset. Each time the offset passes half an item spacing, the list is rotated (loop mode)
 * or selectedIndex moves (non-loop mode), and the offset is pulled back by one spacing. onDraw
 * lays out every entry around the vertical center from selectedIndex and scrollOffset. On release,
 * a ScrollTimerTask on the view's Timer sends ticks every 10 ms to PickerHandler for the
 * transition scroll; the Timer is discarded on detach and rebuilt on attach. setData must supply a
 * non-empty list before drawing, because onDraw reads items at selectedIndex.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import picker.PickerHandler;

import com.eltetor.app.core.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PickerView extends View {

    /**
     * Set to null on detach and recreated on attach; every settle task is scheduled on it.
     */
    public Timer timer = new Timer();

    /**
     * When set, the picker asks this ScrollView not to intercept touches from down until release,
     * so vertical drags stay in the picker.
     */
    public ScrollView scrollView;
    public OnSelectListener onSelectListener;
    /**
     * Holds String entries. In loop mode the list is rotated in place while scrolling, so an index
     * does not stay tied to an entry's original position.
     */
    public final ArrayList items = new ArrayList<>();
    public boolean canLoopScroll = true;      // 是否循环滚动
    public boolean canScroll = true;      // 是否可以滚动
    /**
     * Index in items of the entry drawn at the center.
     */
    public int selectedIndex;
    /**
     * paint draws the center entry and otherPaint draws the rest; size and alpha are reset on
     * every draw.
     */
    public final Paint paint, otherPaint;
    public ScrollTimerTask scrollTask;
    public int viewHeight, viewWidth;
    /**
     * Pixel sizes after sp conversion; entries are spaced spacingMultiplier * minTextSize apart.
     */
    public final float maxTextSize, minTextSize;
    public final float maxAlpha = 255f, minAlpha = 120f;
    /**
     * onDraw does nothing until the first measure has recorded the view size.
     */
    public boolean measured = false;
    public float lastTouchY;
    /**
     * Vertical pixel shift of the wheel from rest, where positive moves entries down. During a
     * drag each crossing of plus or minus minTextSize steps one entry and removes a full spacing,
     * so the offset mostly stays within that band.
     */
    public float scrollOffset = 0;

    public final float offsetLimit = 10;
    /**
     * 每项之间的间隔倍数（相对于最小文字大小）
     */
    public final float spacingMultiplier = 2.0f;

    /**
     * Receives the ticks posted by ScrollTimerTask.
     */
    public final PickerHandler handler = new PickerHandler(this);

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * 使用SP单位
         */

        if (isInEditMode()) {
            // The edit-mode preview has no running activity, so raw values are used without
            // density scaling.
            maxTextSize = 22f;
            minTextSize = 15f;
        } else {
            // Requires currentActivity to be a FragmentActivity. scaledDensity includes the user's
            // font scale, and adding 0.5 before the int cast rounds the result: with a
            // scaledDensity of 3, the sizes become 66 and 45 pixels.
            float scale = ((FragmentActivity) BaseApplication.currentActivity).getResources().getDisplayMetrics().scaledDensity;
            maxTextSize = (int) (22 * scale + 0.5f);
            minTextSize = (int) (15 * scale + 0.5f);
        }

        /**
         * 选中项画笔
         */
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));


        /**
         * 非中心项画笔
         */
        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.parseColor("#333333"));

    }

    /**
     * 初始化滚动项的列表
     */
    public void setData(List<String> datas) {
        items.clear();
        items.addAll(datas);

        // Starts a quarter of the way down the list, so 8 entries give index 2. An empty list
        // gives 0, but drawing or getSelected would then fail.
        selectedIndex = datas.size() / 4;
        invalidate();
    }

    /**
     * 设置是否循环滚动
     * default is true
     *
     * @param canLoopScroll
     */
    public void setCanLoopScroll(boolean canLoopScroll) {
        this.canLoopScroll = canLoopScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }


    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * 获取选中项的值
     */
    public String getSelected() {
        return (String) items.get(selectedIndex);
    }

    /**
     * 选中某项，无动画
     */
    public void setSelected(int index) {
        // In loop mode the list is rotated until the chosen entry sits at size / 2, leaving
        // entries on both sides to scroll into.
        selectedIndex = index;
        if (canLoopScroll) {
            // Example: for [a,b,c,d,e] and index 4, moveForward = 2 - 4 = -2. Moving the head to
            // the tail twice gives [c,d,e,a,b], and selectedIndex becomes 2, which still points at
            // e.
            int moveForward = (items.size() / 2 - selectedIndex);
            if (moveForward < 0) {
                for (int i = 0; i < -moveForward; i++) {
                    if (canLoopScroll) {
                        String head = (String) items.get(0);
                        items.remove(0);
                        items.add(head);
                    }
                    selectedIndex--;
                }
            } else if (moveForward > 0) {
                for (int i = 0; i < moveForward; i++) {
                    moveLastToFirst();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 选中某项，无动画
     */
    public void setSelected(String item) {
        // Only the first equal entry is selected; if nothing matches, the selection is left
        // unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (((String) items.get(i)).equals(item)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(int color) {
        // Both paints share one color; alpha is overwritten on every draw, so only the RGB part
        // lasts.
        paint.setColor(color);
        otherPaint.setColor(color);
    }

    /**
     * 选项滚动监听
     */
    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the measured size, which onDraw and drawItem use for layout and scaling.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        measured = true;
        invalidate();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false means the view takes no part in the gesture.
        if (!canScroll) return false;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                if (scrollTask != null) {
                    // A new touch stops any pending settle ticks so the finger takes over.
                    scrollTask.cancel();
                    scrollTask = null;
                }
                lastTouchY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                // The threshold is half a spacing, which equals minTextSize. With minTextSize 45,
                // an offset of 50 steps one entry and leaves 50 - 90 = -40.
                if (scrollOffset > spacingMultiplier
                        * minTextSize / 2) {
                    // At the first entry without looping, no step happens; the offset is kept and
                    // only the anchor is moved.
                    if (!canLoopScroll && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!canLoopScroll)
                        selectedIndex--;
                    // In loop mode the last entry is moved to the front, so the previous entry
                    // lands at selectedIndex. Without looping this call does nothing and only the
                    // index changes.
                    moveLastToFirst();
                    scrollOffset -= spacingMultiplier * minTextSize;
                } else if (scrollOffset < -spacingMultiplier
                        * minTextSize / 2) {
                    // This check runs in both modes and blocks a step past the last index.
                    if (selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!canLoopScroll)
                        selectedIndex++;
                    if (canLoopScroll) {
                        // Moving the head to the tail slides the next entry into selectedIndex.
                        String head = (String) items.get(0);
                        items.remove(0);
                        items.add(head);
                    }
                    scrollOffset += spacingMultiplier
                            * minTextSize;
                }
                lastTouchY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                // A drag that ended at rest needs no settle.
                if (Math.abs(scrollOffset) < 0.0001) {
                    scrollOffset = 0;
                    break;
                }
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                scrollTask = new ScrollTimerTask(handler);
                // Runs at once and then every 10 ms until it is cancelled.
                timer.schedule(scrollTask, 0, 10);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) return;

        // Scaling falls off over a quarter of the view height. For a height of 400 and an offset
        // of 50, progress is 0.5 and scale is 0.75, giving a size of 15 + 7 * 0.75 = 20.25 with
        // the edit-mode sizes.
        float perOffset = viewHeight / 4.0f;
        float progress = scrollOffset / perOffset;

        float scale = (float) (1f - Math.pow(progress, 2));
        if (scale < 0) scale = 0;

        float scaledSize = (maxTextSize - minTextSize) * scale + minTextSize;

        paint.setTextSize(scaledSize);
        // Alpha runs from 120 when scale is 0 up to 255 at full scale; 0.75 gives 221.
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float centerY = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Shifting the baseline by the midpoint of the font's top and bottom centers the glyphs on
        // centerY.
        float offsetY = (float) (centerY - (fmi.bottom / 2.0 + fmi.top / 2.0));

        //画中间 item（被选中 item）
        float middleItemX = (float) (viewWidth / 2.0);
        float middleItemY = offsetY;
        String middleText = (String) items.get(selectedIndex);
        canvas.drawText(middleText, middleItemX, middleItemY, paint);


        //画选中项上面的 item
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        //画选中项下面的 item
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    public final void drawItem(Canvas canvas, int steps, int direction) {
        float perOffset = viewHeight / 4.0f;
        // Distance of this entry from the center: with minTextSize 15, steps 1 and no offset, it
        // is 30. A height of 400 then gives progress 0.3 and scale 0.91.
        float realOffset = spacingMultiplier * minTextSize * steps + scrollOffset * direction;
        float progress = realOffset / perOffset;

        float scale = (float) (1f - Math.pow(progress, 2));
        if (scale < 0) scale = 0;

        float scaledSize = (maxTextSize - minTextSize) * scale + minTextSize;

        otherPaint.setTextSize(scaledSize);
        otherPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float centerY = (float) (viewHeight / 2.0 + direction * realOffset);
        Paint.FontMetricsInt fmi = otherPaint.getFontMetricsInt();
        float offsetY = (float) (centerY - (fmi.bottom / 2.0 + fmi.top / 2.0));

        float itemX = (float) (viewWidth / 2.0);
        // direction -1 reads entries above selectedIndex and 1 reads entries below.
        String text = (String) items.get(selectedIndex + direction * steps);
        canvas.drawText(text, itemX, offsetY, otherPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only after a detach.
        if (timer == null) {
            timer = new Timer();
            // A settle cut off by the detach goes on.
            if (scrollTask != null) {
                scrollTask = new ScrollTimerTask(handler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTask != null) {
            // The cancelled task is kept referenced so onAttachedToWindow can tell that a settle
            // was running.
            scrollTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 循环滚动时，将最后一项移到第一项
     */
    public final void moveLastToFirst() {
        // In non-loop mode the order is fixed and only selectedIndex moves. An empty list would
        // throw here.
        if (canLoopScroll) {
            String tail = (String) items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, tail);
        }
    }

}
