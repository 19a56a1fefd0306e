/*
 * A row holder that also exposes its root item view as contentView, set once in the constructor.
 */
package com.welmerex.terminal.product.overseas.view.dmz;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public final View contentView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        contentView = itemView;
    }

}
