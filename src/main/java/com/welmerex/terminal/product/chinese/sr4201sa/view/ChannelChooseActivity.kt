/*
 * Shows the Wi-Fi channels of one band, lets the user pick one and hands the pick back to the
 * caller. initData reads the JSON channel array, the current value, the auto value and the band
 * from intent extras, titles the screen by band, and fills a ChannelSpeedChooseListAdapter whose
 * checked row starts at the current value. Both the system back press and finishWithResult return
 * the chosen index, and only when it differs from the starting one. initData needs initView to
 * have run first, since it uses the lateinit recyclerView and titleBar.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.google.gson.Gson
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget

class ChannelChooseActivity : BaseWelmeRexActivity() {

    /**
     * Position of the incoming value in channelList, or -1 when that value is not in the list;
     * finishWithResult compares against it to decide whether anything changed.
     */
    var initialIndex = 0
    var selectedIndex = 0
    var autoValue = ""
    var bandMode = ""
    var channelList = ArrayList<String?>()
    lateinit var adapter: ChannelSpeedChooseListAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var titleBar: MFCommonTitleBarWidget

    companion object {
        // Position of the "auto" entry in the channel list
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_wifi_advanced_channel_choose_activity
    }

    override fun initView() {
        super.initView()
        titleBar = findViewById(R.id.title_bar)
        recyclerView = findViewById(R.id.speed_test_choose_area)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    fun finishWithResult() {
        // When the index equals the starting one no result is set, so the caller gets the default
        // canceled result; otherwise the selected index and the unchanged autoValue go back under
        // result code 1.
        if (selectedIndex != initialIndex) {
            val intent = Intent().apply {
                putExtra("KEY_RESULT", selectedIndex)
                putExtra("KEY_CHANNEL_AUTO_VALUE", autoValue)
            }
            setResult(1, intent)
        }
        finish()
    }

    override fun initData() {
        val channelListString = intent.getStringExtra("KEY_CHANNEL_LIST")
        val choosedChannelValue = intent.getStringExtra("KEY_CHANNEL_CHOOSE_VALUE")
        autoValue = intent.getStringExtra("KEY_CHANNEL_AUTO_VALUE") ?: ""
        bandMode = intent.getStringExtra("KEY_CHANNEL_BAND_MODE")
            ?: WifiBandMode.G24.toString()

        // Gson parses the extra as a JSON string array; for example ["0","1","6"] with chosen
        // value "6" gives initialIndex 2, while a chosen value missing from the list gives -1 and
        // no row is checked.
        channelList = ArrayList<String?>(Gson().fromJson(channelListString, Array<String>::class.java).toList())
        initialIndex = channelList.indexOf(choosedChannelValue)

        if (bandMode == WifiBandMode.G24.toString()) {
            findViewById<MFCommonTitleBarWidget>(R.id.title_bar).setTitleBarTitle(
                "2.4G ${CommonUtils.getString(this, R.string.product_router_wifi_advanced_channel)}"
            )
        } else {
            findViewById<MFCommonTitleBarWidget>(R.id.title_bar).setTitleBarTitle(
                "5G ${CommonUtils.getString(this, R.string.product_router_wifi_advanced_channel)}"
            )
        }
        selectedIndex = initialIndex
        val providers = ArrayList<ChannelBean>()
        // The adapter starts with an empty list; the real rows arrive at the end of this method
        // through setList.
        adapter = ChannelSpeedChooseListAdapter(R.layout.sr4201sa_wifi_advanced_channel_choose_recycler_item, providers).apply {
            channels = providers
            currentValue = autoValue
            checkedIndex = initialIndex
        }
        adapter.setOnItemClickListener(CallbackDispatcher(this, 28))
        recyclerView.adapter = adapter
        // 设置标题栏的返回点击
        titleBar.setTitleBarBackClick(UiEventHandler(this, 4))
        val arrayList = ArrayList<ChannelBean>()
        // Null entries become empty strings, so each row has a non-null channelValue.
        channelList.forEach {
            val bean = ChannelBean(it ?: "").apply {
                channelValue = it ?: ""
            }
            arrayList.add(bean)
        }
        adapter.channels = arrayList
        adapter.setList(arrayList)
    }
}
