/*
 * Shows a channel list received as a JSON string array and returns the tapped position to the
 * caller. initView must run first to find the views. initData then parses the list, fills
 * ChannelSpeedChooseListAdapter and keeps the adapter's selectedIndex in step so the check mark
 * follows taps.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.google.gson.Gson
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget

class ChannelChooseActivity : BaseWelmeRexActivity() {
    lateinit var titleBar: MFCommonTitleBarWidget
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ChannelSpeedChooseListAdapter
    /**
     * Index of the incoming current value in the list. It is -1 if the value is absent from the
     * list, and stays 0 if initData returns early.
     */
    var originalIndex: Int = DEFAULT_INDEX
    var selectedIndex: Int = DEFAULT_INDEX
    private var channelList = arrayListOf<String?>()
    override fun getLayoutId(): Int = R.layout.overseas_wifi_advanced_channel_choose_activity
    override fun initData() {
        val channelStr = intent.getStringExtra("KEY_CHANNEL_LIST")
        val currentValue = intent.getStringExtra("KEY_CHANNEL_CHOOSE_VALUE")
        // Without both extras no adapter is set, and back returns no result.
        if (channelStr.isNullOrEmpty() || currentValue.isNullOrEmpty()) return
        intent.getStringExtra("KEY_CHANNEL_BAND_MODE")
        channelList = Gson().fromJson(channelStr, Array<String?>::class.java).toCollection(ArrayList())
        originalIndex = channelList.indexOf(currentValue)
        selectedIndex = originalIndex
        val list = arrayListOf<ChannelBean>()
        // Inside apply these names resolve to the adapter's members, so the adapter's channelList
        // is the very list passed to it as data.
        adapter = ChannelSpeedChooseListAdapter(R.layout.overseas_wifi_advanced_channel_choose_recycler_item, list).apply {
            channelList = list
            selectedIndex = originalIndex
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex != originalIndex) {
                selectedIndex = originalIndex
                adapter.selectedIndex = originalIndex
                adapter.notifyItemChanged(originalIndex)
            }

            selectedIndex = position
            adapter.selectedIndex = position
            // Handing the adapter its own list again rebinds the rows, so convert redraws the
            // check mark at the new index.
            adapter.setList(adapter.channelList)
        }
        recyclerView.adapter = adapter
        titleBar.setTitleBarBackClick {
            onBackPressed()
        }
        val channelBeanList = arrayListOf<ChannelBean>()
        channelList.forEach {
            val channelBean = ChannelBean()
            // Null entries become empty strings.
            channelBean.channelValue = it ?: ""
            channelBeanList.add(channelBean)
        }
        adapter.setList(channelBeanList)
    }

    override fun initView() {
        super.initView()
        titleBar = findViewById(R.id.title_bar)
        recyclerView = findViewById(R.id.speed_test_choose_area)
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onBackPressed() {
        // The chosen index is only returned when it differs from the initial one
        if (selectedIndex != originalIndex) {
            val intent = Intent()
            // For example, the list ["0","36","40"] with current value "40" gives originalIndex 2,
            // and tapping the first row then returns KEY_RESULT 0 with result code 1.
            intent.putExtra("KEY_RESULT", selectedIndex)
            setResult(1, intent)
        }
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
