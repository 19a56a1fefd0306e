/*
 * Adapter view holder that keeps its item view in a public field for direct access.
 */
package com.welmerex.terminal.product.overseas.view.portmapping;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public final View view;

    public ItemViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
