package com.welmerex.terminal.user.view;


import com.bumptech.glide.c;
import com.welmerex.terminal.user.R;

public final class ImagePreviewPagerSettings {

    public ImagePreviewAdapter adapter;

    /**
     * Pixel value of the len_16 dimension; adapter stays null until assigned.
     */
    public final int spacing;

    public ImagePreviewPagerSettings(ImagePreviewActivity imagePreviewActivity) {
        this.spacing = c.dimensionPixelSize(R.dimen.len_16);
    }
}
