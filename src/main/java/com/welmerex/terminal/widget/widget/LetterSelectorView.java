/*
 * A vertical A-to-Z index bar. onDraw paints the 26 letters in equal slices of the height. A tap
 * picks a slice by its y position, and on release the bar scrolls the area code list of the
 * listener's TelAreaCodeSelectorView to the matching section header. currentIndex and lastIndex
 * carry state between touch events, with -1 meaning no letter.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welmerex.terminal.widget.R$color;
import com.welmerex.terminal.widget.bean.TelAreaCodeSectionBean;

import java.util.List;

public class LetterSelectorView extends View {
    public static final String[] LETTERS =
        new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
                "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public final Paint paint = new Paint();
    public int currentIndex = -1;
    public int lastIndex = -1;

    public ActionMarker listener;

    public LetterSelectorView(Context context) {
        this(context, null);
    }

    public LetterSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The slice index comes from y: with height 520 and y 130, 130 / 520 * 26 is 6.5,
                // truncated to 6, which is G. Only ACTION_DOWN sets it, so dragging does not
                // change the choice.
                currentIndex = (int) (event.getY() / getHeight() * LETTERS.length);
                break;
            case MotionEvent.ACTION_UP:
                // Releasing on the same letter as the last release, or on an index outside 0 to
                // 25, does nothing; lastIndex is updated on every release regardless.
                if (currentIndex != lastIndex && currentIndex >= 0 &&
                        currentIndex < LETTERS.length && listener != null) {
                    String letter = LETTERS[currentIndex];
                    // listener must be a TelAreaCodeSelectorListener. Any other ActionMarker throws
                    // ClassCastException here.
                    TelAreaCodeSelectorView selectorView = ((TelAreaCodeSelectorListener) listener).selectorView;
                    BaseQuickAdapter adapter = selectorView.adapter;
                    // Scroll to the section header of the chosen letter
                    int position = -1;
                    if (!TextUtils.isEmpty(letter)) {
                        List data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            MultiItemEntity entity = (MultiItemEntity) data.get(i);
                            if (entity instanceof TelAreaCodeSectionBean
                                    && letter.equals(((TelAreaCodeSectionBean) entity).getSection())) {
                                position = i;
                                break;
                            }
                        }
                    }
                    selectorView.layoutManager.scrollToPositionWithOffset(position, 0);
                }
                this.lastIndex = currentIndex;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Only currentIndex is reset; lastIndex keeps the letter from the previous
                // release.
                currentIndex = -1;
                break;
            default:
                break;
        }
        // Consuming every event from ACTION_DOWN on keeps the matching ACTION_UP coming to this
        // view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float viewHeight = getHeight();
        float viewWidth = getWidth();
        float singleHeight = viewHeight / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            Paint paint = this.paint;
            paint.setColor(getResources().getColor(R$color.app_txt_color_FF_FFFFFF));
            paint.setAntiAlias(true);
            // Each letter's text size is half its slice, and its baseline sits at the bottom of
            // the slice. With height 520 a slice is 20, so letter 0 is drawn at size 10 on
            // baseline 20.
            paint.setTextSize(singleHeight / 2);
            float x = viewWidth / 2 - paint.measureText(LETTERS[i]) / 2;
            float y = singleHeight + i * singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
            // The paint is reset after each letter, so colour, anti-aliasing and size are set
            // afresh on every pass.
            paint.reset();
        }

    }

    /**
     * 设置回调监听
     *
     * @param listener 回调
     */
    public void setOnLetterChangedListener(ActionMarker listener) {
        this.listener = listener;
    }
}
