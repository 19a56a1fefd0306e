/*
 * Custom view base that only holds a Paint for subclasses; it draws nothing itself and never
 * creates the Paint.
 */
package com.welmerex.terminal.product.overseas.view.topology;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineBaseView extends View {
    /**
     * Stays null until setPaint is called or a subclass assigns it.
     */
    public Paint paint;

    public LineBaseView(Context context) {
        this(context, null);
    }

    public final Paint getPaint() {
        return paint;
    }

    public final void setPaint(Paint paint) {
        this.paint = paint;
    }

    public LineBaseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LineBaseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
