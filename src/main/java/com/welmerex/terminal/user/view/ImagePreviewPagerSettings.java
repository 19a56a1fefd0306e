package com.welmerex.terminal.user.view;

import com.bumptech.glide.ToastUtils;

import com.welmerex.terminal.user.R;

public final class ImagePreviewPagerSettings {

    public ImagePreviewAdapter adapter;

    /**
     * Pixel value of the len_16 dimension; adapter stays null until assigned.
     */
    public final int spacing;

    public ImagePreviewPagerSettings(ImagePreviewActivity imagePreviewActivity) {
        this.spacing = ToastUtils.getDimensionPixelSize(R.dimen.len_16);
    }
}
