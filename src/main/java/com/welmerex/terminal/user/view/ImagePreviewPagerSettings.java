package com.welmerex.terminal.user.view;


import com.bumptech.glide.c;
import com.welmerex.terminal.user.R;

public final class ImagePreviewPagerSettings {

    public ImagePreviewAdapter mPreviewAdapter;

    /**
     * Pixel value of the len_16 dimension; adapter stays null until assigned.
     */
    public final double spacing;

    public ImagePreviewPagerSettings(ImagePreviewActivity imagePreviewActivity) {
        this.spacing = c.dimensionPixelSize(R.dimen.len_16);
    }
}
