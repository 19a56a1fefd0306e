/*
 * A vertical group of three rows (mode, bandwidth, channel) for one Wi-Fi band on the advanced
 * settings screen. The caller sets bandMode through setBandMode first, because bindResponse,
 * refreshChannel and onStandardChanged all pass it to WifiBandMode.valueOf. bindResponse then
 * picks the band's Wi-Fi entry from the response and fills the rows. Clicks open option dialogs
 * that write back through setChannelView and onStandardChanged. A bandwidth change recomputes the
 * allowed channels and resets the channel to automatic ("0") when the old one is no longer
 * allowed.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.widget

import com.google.gson.Gson
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsAdvancedActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import app.firmware.BandwidthChannelDataItem
import app.firmware.StandardBandwidthItem
import app.firmware.StandardDataItem
import app.firmware.WifiBandOptions
import app.firmware.WifiStandardUtils
import app.topology.ui.ChannelChooseLauncher
import app.topology.ui.WifiOptionDialogOpener

class BrideLorItemWidget @JvmOverloads constructor(
    val ctx: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {
    /**
     * Holds the three click subscriptions; nothing in this class disposes it, so the owner must
     * clear it when the widget goes away.
     */
    val disposables = CompositeDisposable()

    val modeView: MFCommonItemView
    private val bandwidthView: MFCommonItemView
    private val channelView: MFCommonItemView

    lateinit var activity: WifiSettingsAdvancedActivity
    private lateinit var mBrideLorResponse: BrideLorResponse
    var mloEnabled: Boolean = false

    /**
     * The entry for this widget's band, chosen in bindResponse; while it is null, the channel and
     * bandwidth write-backs below do nothing.
     */
    var brideLorItem: BrideLorResponse.Wifi? = null
        private set
    /**
     * The JVM name keeps the generated setter from clashing with the explicit setBandMode(String)
     * below.
     */
    @set:JvmName("bandModeValue")
    var bandMode: String = ""
    /**
     * Gson JSON of channels, rebuilt every time channels changes.
     */
    var channelText: String? = ""
    var channels: MutableList<String>? = mutableListOf()

    init {
        orientation = VERTICAL

        View.inflate(context!!, R.layout.sr4201sa_wifi_settings_advanced_item, this)

        val brideLorMode = findViewById<MFCommonItemView>(R.id.wifi_advanced_mode)
        modeView = brideLorMode

        val brideLorBandwidth = findViewById<MFCommonItemView>(R.id.wifi_advanced_bandwidth)
        bandwidthView = brideLorBandwidth

        val brideLorChannel = findViewById<MFCommonItemView>(R.id.wifi_advanced_channel)
        channelView = brideLorChannel

        // throttleFirst keeps only the first click in each 500 ms window, so a double tap opens
        // one dialog; the second argument is 0 for the mode row and 1 for the bandwidth row.
        modeView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                WifiOptionDialogOpener(this, 0).accept(Unit)
            }, { })
            .addTo(disposables)
        bandwidthView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                WifiOptionDialogOpener(this, 1).accept(Unit)
            }, { })
            .addTo(disposables)
        channelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                ChannelChooseLauncher(this).accept(Unit)
            }
            .addTo(disposables)
    }

    /**
     * Maps the raw bandwidth value to its desc from channelBandWidths; a null or unknown value
     * shows an empty detail.
     */
    fun setBandwidthView(bandwidth: String?) {
        val value = bandwidth ?: ""
        val item = WifiBandOptions.channelBandWidths.find { it.value == value }
        bandwidthView.setTitleDetail(
            item?.desc ?: ""
        )
    }

    /**
     * Recomputes the channel list for the current band and bandwidth and keeps the selected
     * channel if the list has it; otherwise it stores "0" and redraws. For example, channel "149"
     * missing from the new list becomes "0", and the row then shows useChannel.
     */
    fun refreshChannel() {
        // 拿当前的频段
        val bandMode = WifiBandMode.valueOf(bandMode)
        val curBandwidth = brideLorItem?.bandwidth
        channels = getChannelList(bandMode, curBandwidth)
        val bandMode1 = WifiBandMode.valueOf(this.bandMode)
        channels = getChannelList(bandMode1, curBandwidth ?: "")
        channelText = Gson().toJson(channels)
        // A null channel list makes any() yield null rather than true, so it also resets the
        // channel.
        if (channels?.any { it == brideLorItem?.channel } == true) {
            return
        }
        brideLorItem?.channel = "0"
        val channel = brideLorItem?.channel ?: ""
        val useChannel = brideLorItem?.useChannel ?: ""
        setChannelView(channel, useChannel)
    }

    /**
     * A null response is ignored and leaves every row as it was.
     */
    fun bindResponse(response: BrideLorResponse?) {
        if (response != null) {
            this.mBrideLorResponse = response
            this.mloEnabled = response.isMloCtrl()
            // 当前频段对应的 ssid 索引
            val wifiBandMode = WifiBandMode.valueOf(bandMode).toString()
            val productType = AbsProductAbsViewModel.getProductType()
            val mode = WifiBandMode.valueOf(wifiBandMode)
            // For the two listed products the 5 GHz entry has ssidIndex "9", and for others it has
            // "5"; every non-G5 band uses "1". So G5 on ROUTER_SR4201SA looks up "9".
            val index = when (productType) {
                ProductType.ROUTER_HG6145F3, ProductType.ROUTER_SR4201SA ->
                    if (mode == WifiBandMode.G5) "9" else "1"
                else -> if (mode == WifiBandMode.G5) "5" else "1"
            }
            // The !! throws if the response carries no wifis list; if no entry has the index,
            // brideLorItem becomes null and no row is filled.
            brideLorItem = mBrideLorResponse.wifis!!.find { it.ssidIndex == index }
            //对当前数据进行展示
            brideLorItem?.let {
                modeView.setTitleDetail(
                    WifiStandardUtils.getBandModeKey(
                        bandMode,
                        WifiStandardUtils.findStandardOrFirst(it.standard ?: "", WifiBandOptions.standards)
                    )
                )
                channels = getChannelList(
                    WifiBandMode.valueOf(bandMode),
                    brideLorItem?.bandwidth ?: ""
                )
                channelText = Gson().toJson(channels)
                setBandwidthView(it.bandwidth)
                setChannelView(
                    brideLorItem?.channel ?: "",
                    brideLorItem?.useChannel ?: ""
                )
            }
        }
    }

    /**
     * Any value starting with "0" counts as automatic and shows the channel in use through the
     * format string; otherwise the label is followed by the number, e.g. "36". The value is also
     * written back into brideLorItem, so callers of this method keep the model in step.
     */
    fun setChannelView(currentChannel: String, useChannel: String) {
        if (currentChannel.startsWith("0")) {
            channelView.setTitleDetail(
                CommonUtils.getString(R.string.product_router_wifi_advanced_settings_current_channel_number,
                    useChannel
                )
            )
        } else {
            channelView.setTitleDetail(
                CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_channel) + currentChannel
            )
        }
        brideLorItem?.channel = currentChannel
    }

    fun setBandMode(standard: String) {
        bandMode = standard
    }

    fun setStandardDisable(disable: Boolean) {
        if (disable) {
            modeView.alpha = 0.3f
        } else {
            modeView.alpha = 1.0f
        }
    }

    fun setWifiSettingsAdvanced(wifiSettingsAdvanced: WifiSettingsAdvancedActivity) {
        this.activity = wifiSettingsAdvanced
    }

    /**
     * If the current bandwidth is not in the new standard's list, it switches to the list's first
     * entry and refreshes the channels; filterList must not be empty. An unknown bandwidth gives a
     * null originIndex, which the list never contains, so it is reset too.
     */
    fun onStandardChanged(standard: StandardDataItem) {
        val filterList: MutableList<BandwidthChannelDataItem> =
            getBandwidthList(bandMode, standard)
        val bandwidth = brideLorItem?.bandwidth ?: ""
        val originIndex =
            WifiBandOptions.channelBandWidths.find { it.value == bandwidth }
        if (!filterList.contains(originIndex)) {
            //更改
            brideLorItem?.bandwidth = filterList[0].value
            setBandwidthView(brideLorItem?.bandwidth)
            refreshChannel()
        }
    }

    /**
     * Scans the bands of the same mode for the standard and stops at the first match. The matching
     * item's own list is returned, not a copy; with no match it returns a new list holding every
     * channel bandwidth.
     */
    fun getBandwidthList(
        bandMode: String,
        standard: StandardDataItem
    ): MutableList<BandwidthChannelDataItem> {
        var item: StandardBandwidthItem? = null
        val mode = WifiBandMode.valueOf(bandMode)
        for (optionsItem in WifiBandOptions.bands) {
            if (optionsItem.wifiBandMode != mode) continue
            item = optionsItem.standardBandwidthItems.find { it.standard == standard }
            if (item != null) break
        }
        return if (item == null) {
            mutableListOf<BandwidthChannelDataItem>().apply {
                addAll(WifiBandOptions.channelBandWidths)
            }
        } else {
            item.bandwidths
        }
    }

    companion object {
        @JvmStatic
        fun getChannelList(
            bandMode: WifiBandMode, bandwidth: String?
        ): MutableList<String>? {
            // Skips bandwidth entries whose value differs, then returns the channel list paired
            // with bandMode.desc. It goes on to later entries with the same value if the pair is
            // missing, and returns null when nothing matches.
            for (item in WifiBandOptions.channelBandWidths) {
                if (bandwidth != item.value) continue
                (item.channels as List<Pair<String, MutableList<String>>>).find { it.first == bandMode.desc }?.let { return it.second }
            }
            return null
        }
    }
}
