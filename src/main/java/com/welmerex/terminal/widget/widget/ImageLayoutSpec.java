package com.welmerex.terminal.widget.widget;

import android.widget.ImageView;

public final class ImageLayoutSpec extends BaseLayoutSpec {
    /**
     * imageResource defaults to 0 and scaleType to null until set.
     */
    public int imageResource;
    public String imageName;
    public ImageView.ScaleType scaleType;

}
