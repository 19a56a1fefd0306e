/*
 * Shows a list of Wi‑Fi channels with a check mark on one row and returns the chosen row's index
 * when the user leaves. initView looks up the title bar and list, and initData reads the channel
 * list and the current value from the Intent, builds the adapter and fills it. Row clicks update
 * both this activity's selectedIndex and the adapter's selectedPosition, and then redraw the list.
 * onBackPressed sets a result only when the selection differs from the one the screen opened with.
 */
package com.welmerex.terminal.product.overseas.view.bridelor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmerex.terminal.base.base.BaseWelmeRexActivity;
import com.welmerex.terminal.product.overseas.R;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

import overseas.ChannelItem;

import java.util.ArrayList;

import json.JsonListConverter;

public final class ChannelChooseActivity extends BaseWelmeRexActivity {
    public ArrayList channelList = new ArrayList();
    public ChannelSpeedChooseListAdapter adapter;
    public MFCommonTitleBarWidget titleBar;
    public RecyclerView recyclerView;
    /**
     * Row the user has picked most recently; starts equal to initialIndex.
     */
    public int selectedIndex;
    /**
     * Position of the incoming value in channelList, or -1 from indexOf when the value is absent,
     * in which case no row starts checked.
     */
    public int initialIndex;

    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.overseas_wifi_advanced_channel_choose_activity;
    }

    @Override
    public final void initData() {
        String channelListParam = getIntent().getStringExtra("KEY_CHANNEL_LIST");
        String channelValueParam = getIntent().getStringExtra("KEY_CHANNEL_CHOOSE_VALUE");
        // channelList is parsed from the JSON string in KEY_CHANNEL_LIST; the passed class is the
        // element array type that JsonListConverter is given.
        channelList = JsonListConverter.toList(new String[]{}.getClass(),channelListParam);
        initialIndex = channelList.indexOf(channelValueParam);
        selectedIndex = initialIndex;
        ArrayList channelListCopy = new ArrayList();
        adapter = new ChannelSpeedChooseListAdapter(initialIndex, channelListCopy);
        // Both indices are updated so the result in onBackPressed and the drawn check mark agree;
        // notifyDataSetChanged redraws every row, clearing the old mark.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            selectedIndex = position;
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        // The callback must return a value, so it returns null after handling back.
        titleBar.setTitleBarBackClick(() -> {
            onBackPressed();
            return null;
        });

        ArrayList list = new ArrayList();
        // Wraps each channel as a ChannelItem; null entries become empty strings so toString is
        // never called on null.
        for(Object item : channelList){
            list.add(new ChannelItem(item==null? "":item.toString()));
        }
        adapter.setList(list);
    }

    @Override
    public final void initView() {
        super.initView();
        View view = findViewById(R.id.title_bar);
        titleBar = (MFCommonTitleBarWidget) view;
        View viewById = findViewById(R.id.speed_test_choose_area);
        recyclerView = (RecyclerView) viewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void onBackPressed() {
        if(selectedIndex != initialIndex){
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT", selectedIndex);
            setResult(1, intent);
        }
        finish();
    }
}
