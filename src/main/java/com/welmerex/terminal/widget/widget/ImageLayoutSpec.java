package com.welmerex.terminal.widget.widget;

import android.widget.ImageView;

public final class ImageLayoutSpec extends BaseLayoutSpec {
    /**
     * repeatCount defaults to 0 and scaleType to null until set.
     */
    public int repeatCount;
    public String jsonPath;
    public ImageView.ScaleType scaleType;

}
