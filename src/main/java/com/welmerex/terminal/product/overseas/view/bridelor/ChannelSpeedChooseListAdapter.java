/*
 * Draws each channel row and its check mark. The first list entry is labeled with the auto string,
 * and every other row shows the channel prefix string followed by the item's channel. A row gets
 * the checked icon when its index equals selectedPosition, which the owning activity changes
 * before asking for a redraw.
 */
package com.welmerex.terminal.product.overseas.view.bridelor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welmerex.terminal.product.overseas.R;

import overseas.ChannelItem;

import java.util.ArrayList;
import java.util.List;

import app.AppContextHolder;

/**
 * Row positions come from channels.indexOf, so equal items resolve to the first matching index and
 * share its label and check state.
 */
public final class ChannelSpeedChooseListAdapter extends BaseQuickAdapter {
    public int selectedPosition;
    public List<ChannelItem> channels;

    /**
     * i is the initially checked row, and array is both the adapter's backing data and the list
     * used for index lookups.
     */
    public  ChannelSpeedChooseListAdapter(int i, ArrayList array){
        super(R.layout.overseas_wifi_advanced_channel_choose_recycler_item, array);
        channels = array;
        selectedPosition = i;
    }
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        ChannelItem item = (ChannelItem) o;
        // Index 0 is the special auto entry, so it gets a fixed label instead of a channel number.
        if(channels.indexOf(item)==0){
            baseViewHolder.setText(R.id.server_name, AppContextHolder.getContext().getString(R.string.overseas_wifi_advanced_auto));
        }else {
            baseViewHolder.setText(R.id.server_name, AppContextHolder.getContext().getString(R.string.overseas_wifi_advanced_channel)+item.channel);
        }

        // With selectedPosition at 2, only the third row shows the checked icon and all others
        // show the normal icon; with -1, no row is checked.
        if(channels.indexOf(item)==selectedPosition){
            baseViewHolder.setImageDrawable(R.id.iv_check, AppContextHolder.getContext().getDrawable(R.drawable.overseas_item_red_checked_icon));
        }else {
            baseViewHolder.setImageDrawable(R.id.iv_check, AppContextHolder.getContext().getDrawable(R.drawable.overseas_item_red_normal_icon));
        }
    }
}
