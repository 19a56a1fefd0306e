/*
 * Replacement for the NumberPickerView library (cn.carbswang.android.numberpickerview), written
 * for this project: the library is not served by the registry the build uses. A vertical picker
 * that shows its displayed values as rows; drag or fling picks the row that stops in the middle.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

public class NumberPickerView extends View {

    /** Told once the picker has settled on a value different from the one it started on. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Told each time another row passes the middle while the picker still moves. */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN_ROWS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float selectedTextSize;
    private final float normalTextSize;
    private final float hintTextSize;
    private final int rowHeight;

    private String[] displayedValues = new String[0];
    private int minValue;
    private int maxValue;
    /** Scroll position in pixels: row (value - minValue) is in the middle at value * rowHeight. */
    private int offset;
    private String hintText;
    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;

    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int valueAtGestureStart;
    private int valueShown;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to View here, so text sizes, colours and the count of three shown rows
     * stay fixed; the library instead reads them from its own npv_ layout attributes.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        selectedTextSize = sp(18);
        normalTextSize = sp(14);
        hintTextSize = sp(14);
        rowHeight = Math.round(selectedTextSize * 2.4f);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values == null ? new String[0] : values.clone();
        requestLayout();
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        setValue(getValue());
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        setValue(getValue());
    }

    /** The value in the middle row, or the one the picker is settling on. */
    public int getValue() {
        int position = scroller.isFinished() ? offset : scroller.getFinalY();
        return clamp(minValue + Math.round(position / (float) rowHeight));
    }

    /** Moves to {@code value} (kept within min and max) without telling the listeners. */
    public void setValue(int value) {
        scroller.forceFinished(true);
        int clamped = clamp(value);
        offset = (clamped - minValue) * rowHeight;
        valueShown = clamped;
        invalidate();
    }

    /** The displayed value of the current value, or the number itself when none is displayed for it. */
    public String getContentByCurrValue() {
        int index = getPickedIndexRelativeToRaw();
        if (index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return String.valueOf(getValue());
    }

    /** Index of the current value in the displayed values. */
    public int getPickedIndexRelativeToRaw() {
        return getValue() - minValue;
    }

    public String getHintText() {
        return hintText;
    }

    /** Text drawn right of the middle row, such as a unit. */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        requestLayout();
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        onValueChangeListenerInScrolling = listener;
    }

    private int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private String textAt(int value) {
        int index = value - minValue;
        return index >= 0 && index < displayedValues.length ? displayedValues[index] : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(selectedTextSize);
        float widest = 0;
        for (String value : displayedValues) {
            widest = Math.max(widest, paint.measureText(value == null ? "" : value));
        }
        paint.setTextSize(hintTextSize);
        float hintWidth = hintText == null || hintText.isEmpty() ? 0 : paint.measureText(hintText) * 2 + sp(8) * 2;
        int width = Math.round(widest + hintWidth + sp(16)) + getPaddingLeft() + getPaddingRight();
        int height = rowHeight * SHOWN_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int first = minValue + offset / rowHeight - SHOWN_ROWS;
        int last = minValue + offset / rowHeight + SHOWN_ROWS;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int value = Math.max(first, minValue); value <= Math.min(last, maxValue); value++) {
            float rowCenter = centerY + (value - minValue) * rowHeight - offset;
            float distance = Math.min(1f, Math.abs(rowCenter - centerY) / rowHeight);
            paint.setTextSize(selectedTextSize + (normalTextSize - selectedTextSize) * distance);
            paint.setColor(distance < 0.5f ? Color.BLACK : Color.GRAY);
            paint.setAlpha(Math.round(255 * (1f - 0.6f * Math.min(1f, Math.abs(rowCenter - centerY) / (rowHeight * 1.5f)))));
            canvas.drawText(textAt(value), centerX, rowCenter - (paint.descent() + paint.ascent()) / 2, paint);
        }
        if (hintText != null && !hintText.isEmpty()) {
            paint.setTextSize(selectedTextSize);
            float half = paint.measureText(textAt(getValue())) / 2;
            paint.setTextSize(hintTextSize);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(hintText, centerX + half + sp(8), centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || maxValue <= minValue) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (scroller.isFinished()) {
                    valueAtGestureStart = getValue();
                }
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollTo(offset + Math.round(lastY - event.getY()));
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = Math.round(velocityTracker.getYVelocity());
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle row moves one row that way.
                    int step = event.getY() < getHeight() / 2f - rowHeight / 2f ? -1
                            : event.getY() > getHeight() / 2f + rowHeight / 2f ? 1 : 0;
                    settleAt(clamp(getValue() + step));
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, (maxValue - minValue) * rowHeight);
                    settleAt(clamp(minValue + Math.round(scroller.getFinalY() / (float) rowHeight)));
                } else {
                    settleAt(getValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settleAt(int value) {
        scroller.forceFinished(true);
        int target = (value - minValue) * rowHeight;
        scroller.startScroll(0, offset, 0, target - offset, 300);
        postInvalidateOnAnimation();
    }

    private void scrollTo(int position) {
        offset = Math.max(0, Math.min((maxValue - minValue) * rowHeight, position));
        int value = clamp(minValue + Math.round(offset / (float) rowHeight));
        if (value != valueShown) {
            int old = valueShown;
            valueShown = value;
            if (onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, old, value);
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
        }
        if (scroller.isFinished()) {
            int value = getValue();
            if (value != valueAtGestureStart && onValueChangeListener != null) {
                int old = valueAtGestureStart;
                valueAtGestureStart = value;
                onValueChangeListener.onValueChange(this, old, value);
            } else {
                valueAtGestureStart = value;
            }
        }
    }
}
