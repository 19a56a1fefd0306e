/*
 * Shows and edits the advanced Wi-Fi settings of one band (standard, bandwidth and channel), each
 * in an MFCommonItemView whose clicks go to picker click handlers built with this widget. A host
 * calls setBandMode and setWifiSettingsAdvanced, then bindResponse, which picks the Wi-Fi entry
 * whose ssidIndex matches the band code and fills the three rows from it. Later edits change
 * fields of that same entry: updateBandwidth swaps in a bandwidth the new standard offers,
 * validateChannel falls back to channel "0", and setChannelIndex stores the picked channel.
 * setBandwidthView and setChannelView redraw the rows, and setChannelView also writes the channel
 * back.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced.widget

import com.google.gson.Gson
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.util.AppUtils
import app.firmware.BandwidthChannelDataItem
import app.firmware.StandardDataItem
import app.firmware.WifiBandOptions
import app.router.util.WifiConfigUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.WifiListProvider
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvancedV1
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import bridelor.BandwidthPickerClickV1
import bridelor.ChannelPickerClickV1
import bridelor.StandardPickerClickV1
import settings.SettingsChangeListener
import java.util.concurrent.TimeUnit

class WifiSetAdvancedItemWidgetV1 @JvmOverloads constructor(
    val ctx: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(ctx, attrs, defStyle), SettingsChangeListener,
    WifiListProvider {
    /**
     * Must be set through setWifiSettingsAdvanced before any settings change is reported, because
     * onSettingsChanged reads it and a lateinit read before assignment throws.
     */
    lateinit var mWifiSettingsAdvanced: WifiSettingsAdvancedV1
    private lateinit var mBrideLorResponse: BrideLorResponse
    /**
     * Null until bindResponse finds a matching entry; the companion helpers and setChannelView
     * write its bandwidth and channel directly.
     */
    var brideLorItem: BrideLorResponse.Wifi? = null
        private set
    val disposables = CompositeDisposable()
    /**
     * The JVM setter is renamed so it does not clash with setBandMode(String), which has the same
     * JVM signature. It must hold a WifiBandMode constant name before bindResponse or
     * validateChannel, since both pass it to WifiBandMode.valueOf, which throws for other text.
     */
    @set:JvmName("assignBandMode")
    var bandMode = ""

    lateinit var mViewStandard: MFCommonItemView
    private lateinit var mViewBandwidth: MFCommonItemView
    private lateinit var mViewChannel: MFCommonItemView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.overseas_wifi_settings_advanced_item_v1, this)
        // find view
        mViewStandard = findViewById(R.id.overseas_wifi_advanced_mode)
        mViewBandwidth = findViewById(R.id.overseas_wifi_advanced_bandwidth)
        mViewChannel = findViewById(R.id.overseas_wifi_advanced_channel)

        // set listener
        mViewStandard.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StandardPickerClickV1(this))
            .addTo(disposables)
        mViewBandwidth.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BandwidthPickerClickV1(this))
            .addTo(disposables)
        mViewChannel.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChannelPickerClickV1(this))
            .addTo(disposables)
    }

    /**
     * Holds the Gson JSON of the whole channel list, not one channel; a list of "1" and "6"
     * becomes ["1","6"].
     */
    var selectedChannel = ""
    /**
     * setChannelIndex indexes into this list, so it must match the list the channel picker shows.
     */
    private var channelList: List<String>? = mutableListOf()

    private fun setBandwidthView(bandwidth: String?) {
        mViewBandwidth.setTitleDetail(AppUtils.getChannelBandWidthName(bandwidth ?: ""))
    }

    override fun onSettingsChanged() {
        mWifiSettingsAdvanced.refreshSaveButton()
    }

    /**
     * Same lookup that updateBandwidth treats as the bandwidths offered for a band mode and
     * standard.
     */
    override fun queryList(bandMode: String, standard: StandardDataItem): MutableList<BandwidthChannelDataItem> {
        return AppUtils.getSecurityTypes(bandMode, standard)
    }

    // Resets the channel to auto when it is not offered for the current bandwidth
    fun validateChannel() {
        channelList = AppUtils.getBandwidthItems(
            WifiBandMode.valueOf(bandMode), brideLorItem?.bandwidth
        )
        val channels = AppUtils.getBandwidthItems(
            WifiBandMode.valueOf(bandMode), brideLorItem?.bandwidth ?: ""
        )
        channelList = channels
        try {
            selectedChannel = Gson().toJson(channels)
        } catch (e: Exception) {
        }
        // A channel still in the new list is kept; otherwise "0" is stored and, with an empty
        // current channel, the row shows the auto text, e.g. "13" missing from "1" and "6" becomes
        // "0".
        if (channelList?.any { it == brideLorItem?.channel } == true) {
            return
        } else {
            brideLorItem?.channel = "0"
            setChannelView(brideLorItem?.channel ?: "", "")
        }
    }

    fun bindResponse(r: BrideLorResponse?, currentChannel: String?) {
        if (null != r) {
            this.mBrideLorResponse = r
            val bandCode = WifiConfigUtils.getBandCode(AbsProductAbsViewModel.productType,  WifiBandMode.valueOf(bandMode).toString())
            // getWifis() must not be null here. If no entry matches the band code,
            // brideLorItem becomes null and the views keep their old text.
            brideLorItem = mBrideLorResponse.wifis!!.find {
                it.ssidIndex == bandCode
            }

            if (null != brideLorItem) {
                mViewStandard.setTitleDetail(
                    AppUtils.getBandDisplayName(brideLorItem?.standard ?: "", bandMode)
                )

                val channels = AppUtils.getBandwidthItems(
                    WifiBandMode.valueOf(bandMode), brideLorItem?.bandwidth ?: ""
                )
                channelList = channels
                try {
                    selectedChannel = Gson().toJson(channels)
                } catch (e: Exception) {
                }

                setBandwidthView(brideLorItem?.bandwidth ?: "")
                // currentChannel only shows when the stored channel starts with "0".
                setChannelView(brideLorItem?.channel ?: "", currentChannel)
            }
        }
    }

    /**
     * A channel starting with "0" counts as auto: with no currentChannel the row shows the auto
     * text, otherwise the current-channel text formatted with it, e.g. "0" with "6" shows channel
     * 6 as current. Any other value shows the channel label followed by it, e.g. "11".
     */
    private fun setChannelView(selectedChannel: String, currentChannel: String?) {
        // set channel view
        if (selectedChannel.startsWith("0")) {
            if ((currentChannel == null) || currentChannel.isEmpty()) {
                mViewChannel.setTitleDetail(CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_auto))
            } else {
                mViewChannel.setTitleDetail(
                    CommonUtils.getString(
                        R.string.product_router_wifi_advanced_settings_current_channel_number,
                        currentChannel
                    )
                )
            }
        } else {
            mViewChannel.setTitleDetail(CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_channel) + selectedChannel)
        }
        brideLorItem?.channel = selectedChannel
    }

    fun setBandMode(standard: String) {
        bandMode = standard
    }

    /**
     * The index must lie inside channelList, as List.get throws otherwise; a null list gives "".
     */
    fun setChannelIndex(channelSelectedIndex: Int) {
        val selectedChannel = channelList?.get(channelSelectedIndex) ?: ""
        setChannelView(selectedChannel, "")
    }

    fun setWifiSettingsAdvanced(wifiSettingsAdvanced: WifiSettingsAdvancedV1) {
        mWifiSettingsAdvanced = wifiSettingsAdvanced
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Keeps the current bandwidth if the new standard still supports it, else takes the first one
        fun updateBandwidth(mView: WifiSetAdvancedItemWidgetV1, standardItem: StandardDataItem) {
            val bandwidths = AppUtils.getSecurityTypes(
                mView.bandMode, standardItem
            )
            val oldBandwidth = mView.brideLorItem?.bandwidth ?: ""
            // Null when the stored bandwidth matches no known option; any() is then false and the
            // first offered bandwidth is taken.
            val oldValue = WifiBandOptions.channelBandWidths.find { it.value == oldBandwidth }
            // True when the old option is among those offered for the new standard, so nothing
            // changes.
            val invalidValues = bandwidths.any { it == oldValue }

            if (invalidValues) {
                return
            } else {
                // Needs at least one offered bandwidth, since bandwidths[0] throws on an empty
                // list; validateChannel follows because the new bandwidth changes the channel
                // list.
                mView.brideLorItem?.bandwidth = bandwidths[0].value
                mView.setBandwidthView(mView.brideLorItem?.bandwidth)
                mView.validateChannel()
            }

        }

        fun refreshBandwidth(mView: WifiSetAdvancedItemWidgetV1, bandwidth: String?) {
            // Only the shown text changes; brideLorItem keeps its bandwidth.
            mView.setBandwidthView(bandwidth)
        }
    }

}
