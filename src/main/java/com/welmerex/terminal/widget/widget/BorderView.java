/*
 * Draws a framing overlay: a translucent band across the top and bottom, and a one-pixel white
 * outline around the area between them. The band heights come from dimension resources, and onDraw
 * reconfigures the shared paint before each shape.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welmerex.terminal.widget.R$dimen;

public class BorderView extends View {
    public final int borderColor = Color.parseColor("#ffffff");
    public final int strokeWidth = 1;

    public final Paint paint;

    public int viewWidth;

    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getTopHeight() {
        return com.bumptech.glide.CommonUtils.dimensionPixelSize(R$dimen.len_70);
    }

    public int getBottomHeight() {
        return com.bumptech.glide.CommonUtils.dimensionPixelSize(R$dimen.len_130);
    }

    /**
     * Height of the outlined area. For example, with bands of 100 and 200 pixels a 1000-pixel view
     * leaves 700; the result goes negative when the view is shorter than both bands together.
     */
    public int getBorderHeight() {
        return getHeight() - getTopHeight() - getBottomHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        // draw top rect
        paint.setColor(Color.parseColor("#11000000"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, viewWidth, getTopHeight(), paint);

        // draw bottom rect
        canvas.drawRect(0, getHeight() - getBottomHeight(), getWidth(), getHeight(), paint);

        // draw border
        paint.setColor(borderColor);
        paint.setStrokeWidth(strokeWidth);
        // Switched to STROKE after the fills so only the outline is drawn; the next onDraw sets
        // colour and style again because the paint is shared.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0, getTopHeight(), getWidth(), getHeight() - getBottomHeight(), paint);
    }
}
