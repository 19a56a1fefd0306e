/*
 * Same shape as ImagePreviewPagerConfig: a preview adapter set by callers, plus spacing taken from
 * the len_16 dimension when constructed.
 */
package com.welmerex.terminal.user.view;


import com.bumptech.glide.CommonUtils;
import com.welmerex.terminal.user.R;

public final class ImagePreviewPagerSettings {

    public ImagePreviewAdapter mPreviewAdapter;

    public final double spacing;

    public ImagePreviewPagerSettings(ImagePreviewActivity imagePreviewActivity) {
        this.spacing = CommonUtils.dimensionPixelSize(R.dimen.len_16);
    }
}
