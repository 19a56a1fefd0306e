/*
 * Shows and edits the advanced settings of one Wi-Fi band: six on/off toggles in a RecyclerView,
 * plus standard, bandwidth and channel picker rows. The caller sets bandMode and the
 * WifiSettingsAdvanced screen first. bindResponse then picks the Wifi entry whose ssidIndex
 * matches that band and fills the toggles and rows from it. That Wifi object is shared state:
 * toggle edits arrive through onSettingsChanged, and bandwidth and channel changes go through the
 * companion functions and the channel setters, all writing straight into it.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced.widget

import com.google.gson.Gson
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.WifiListProvider
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvanced
import com.welmerex.terminal.product.overseas.widget.switchrecycler.SwitchRecyclerAdapter
import com.welmerex.terminal.widget.widget.MFCommonItemView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import bridelor.BandwidthPickerClick
import bridelor.ChannelPickerClick
import bridelor.StandardPickerClick
import settings.SettingsChangeListener
import settings.SwitchItem
import app.router.util.WifiConfigUtils
import app.firmware.BandwidthChannelDataItem
import app.firmware.StandardDataItem
import app.firmware.WifiBandOptions
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class WifiSetAdvancedItemWidget @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(ctx, attrs, defStyle), SettingsChangeListener,WifiListProvider {
    private var items: ArrayList<SwitchItem>? = null
    /**
     * The setter is renamed on the JVM because the explicit setBandMode(String) below would
     * otherwise clash with the property's generated setter signature. The value must be a
     * WifiBandMode constant name before bindResponse or refreshChannelOptions run, since
     * WifiBandMode.valueOf("") throws.
     */
    @set:JvmName("assignBandMode")
    var bandMode:String = ""

    fun setBandMode(standard: String) {
        bandMode = standard
    }

    val brideLorItem: BrideLorResponse.Wifi? get() {
        return wifi
    }

    lateinit var mWifiSettingsAdvanced: WifiSettingsAdvanced

    fun setWifiSettingsAdvanced(wifiSettingsAdvanced: WifiSettingsAdvanced) {
        mWifiSettingsAdvanced = wifiSettingsAdvanced
    }

    /**
     * Reads each toggle back by its localized title, the same strings bindResponse used as names,
     * so titles act as keys. A title not found yields "". Requires setWifiSettingsAdvanced to have
     * been called, or the lateinit access throws.
     */
    override fun onSettingsChanged() {
        val xRTitle = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_settings_fast_roaming_title)
        val xR = findLabel(xRTitle)
        val bF = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_settings_beam_forming_title)
        val bFI = findLabel(bF)
        val aT = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_airtime_fairness)
        val aTF = findLabel(aT)
        val oF = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_ofdma)
        val oFdma = findLabel(oF)
        val mU =CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_mu_mimo)
        val muMimo = findLabel(mU)
        val tWt = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_twt)
        val tWiT = findLabel(tWt)
        wifi?.fastRoaming = xR
        wifi?.beamforming = bFI
        wifi?.airtimeFairness = aTF
        wifi?.ofdma = oFdma
        wifi?.mu_mimo = muMimo
        wifi?.twt = tWiT
        mWifiSettingsAdvanced.updateSaveButton()
    }

    /**
     * Built in bindResponse only when a matching Wifi entry exists; null before that.
     */
    var adapter: SwitchRecyclerAdapter? = null
    private lateinit var mBrideLorResponse:BrideLorResponse
    var wifi: BrideLorResponse.Wifi? = null
    lateinit var mViewStandard: MFCommonItemView
    /**
     * Holds the JSON array text of channelOptions and is rebuilt whenever they are, e.g. a list of
     * "a" and "b" becomes ["a","b"].
     */
    var bandwidthLabel: String = ""
    private lateinit var mViewBandwidth: MFCommonItemView
    /**
     * Starts empty and is replaced by bindResponse and refreshChannelOptions; setChannelIndex
     * indexes into it.
     */
    private var channelOptions: List<String>? = ArrayList()
    private lateinit var mViewChannel: MFCommonItemView
    private lateinit var mSwitchRecycler: RecyclerView
    /**
     * Collects the three picker click subscriptions; it is public, and disposing it stops all
     * three.
     */
    val disposables = CompositeDisposable()
    init {
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.overseas_wifi_settings_advanced_item, this)
        mSwitchRecycler = findViewById(R.id.choose_recyclerview)

        mViewStandard = findViewById(R.id.overseas_wifi_advanced_mode)
        mViewBandwidth = findViewById(R.id.overseas_wifi_advanced_bandwidth)
        mViewChannel = findViewById(R.id.overseas_wifi_advanced_channel)
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap opens only one picker.
        val c1 = mViewStandard.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(StandardPickerClick(this))
        c1.addTo(this.disposables)

        val c2 = mViewBandwidth.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(BandwidthPickerClick(this))
        c2.addTo(this.disposables)

        val c3 = mViewChannel.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ChannelPickerClick(this))
        c3.addTo(this.disposables)
    }
    /**
     * Same lookup selectBandwidth uses to list the bandwidth items allowed for a key and standard.
     */
    override fun queryList(key: String, item: StandardDataItem): List<BandwidthChannelDataItem> {
        return AppUtils.getSecurityTypes(key, item)
    }

    /**
     * Recomputes the channel list for the current band and bandwidth after a bandwidth change,
     * then forces the channel to automatic if the old one is no longer listed.
     */
    fun refreshChannelOptions() {
        val wifiBandMode = WifiBandMode.valueOf(bandMode)
        channelOptions = AppUtils.getBandwidthItems(
            wifiBandMode,
            wifi?.bandwidth
        )
        // A null wifi or bandwidth is passed as "", and this second assignment is the list that is
        // kept.
        val bandWidth = wifi?.bandwidth ?: ""
       channelOptions = AppUtils.getBandwidthItems(
           WifiBandMode.valueOf(bandMode),
            bandWidth
        )
        bandwidthLabel = Gson().toJson(channelOptions!!)
        // Fall back to the automatic channel when the current one is not offered
        if(channelOptions?.any { itemValue ->
            itemValue == wifi?.channel
            } != true){
            // This also covers a null channel or null wifi, since no option then equals it; with
            // wifi null, setChannelValue receives "".
            wifi?.channel = "0"
            setChannelValue(wifi?.channel ?: "")
        }

    }

    /**
     * Linear search returning the first item whose name matches, or "" when none does; throws if
     * items was never built.
     */
    fun findLabel(KIND: String): String {
        for (i in items!!.indices) {
            val kind = items!![i].name
            val value = items!![i].value
            if (kind == KIND) {
                return value
            }
        }
        return ""
    }

    /**
     * A null response is ignored. wifis must be non-null, and when no entry matches the band code,
     * wifi becomes null and nothing on screen is bound.
     */
    fun bindResponse(k: BrideLorResponse?) {
        if (k != null) {
            mBrideLorResponse = k
            val wifiBandMode = WifiBandMode.valueOf(bandMode)
            val hourOptions = WifiConfigUtils.HOUR_OPTIONS
            // The band code depends on both the product type and the band mode name, and is
            // compared with each entry's ssidIndex.
            val wifiIndex = WifiConfigUtils.getBandCode(AbsProductAbsViewModel.getProductType(), wifiBandMode.toString())
            wifi = mBrideLorResponse.wifis!!.find { find -> find.ssidIndex == wifiIndex }
            if (wifi != null) {
                val fastRoaming = wifi!!.fastRoaming
                val beamforming = wifi!!.beamforming
                val airtimeFairness = wifi!!.airtimeFairness
                val ofdma = wifi!!.ofdma
                val muMimo = wifi!!.mu_mimo
                val tWt = wifi!!.twt
                // The toggle order fixes the positions: fast roaming 0, beamforming 1, airtime
                // fairness 2, OFDMA 3, MU-MIMO 4, TWT 5.
                items = ArrayList()
                items!!.add(SwitchItem().apply {
                    name = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_settings_fast_roaming_title)
                    value = fastRoaming ?: ""
                })
                items!!.add(SwitchItem().apply {
                    name = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_settings_beam_forming_title)
                    value = beamforming ?: ""
                })
                items!!.add(SwitchItem().apply {
                    name = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_airtime_fairness)
                    value = airtimeFairness ?: ""
                })
                items!!.add(SwitchItem().apply {
                    name = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_ofdma)
                    value = ofdma ?: ""
                })
                items!!.add(SwitchItem().apply {
                    name = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_mu_mimo)
                    value = muMimo ?: ""
                })
                items!!.add(SwitchItem().apply {
                    name = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_twt)
                    value = tWt ?: ""
                })
                // Positions 3 and 4, the OFDMA and MU-MIMO rows in the order above, are handed to
                // the adapter.
                adapter = SwitchRecyclerAdapter(items!!, this, ArrayList<Int>().apply {
                    add(3)
                    add(4)
                })
                val mLayoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                mSwitchRecycler.layoutManager = mLayoutManager
                mSwitchRecycler.adapter = adapter
                val standard = wifi!!.standard ?: ""
                mViewStandard.setTitleDetail(AppUtils.getBandDisplayName(standard, bandMode))
                val bandWidth = wifi!!.bandwidth
                channelOptions = AppUtils.getBandwidthItems(
                    WifiBandMode.valueOf(bandMode),
                    bandWidth ?: ""
                )
                bandwidthLabel = Gson().toJson(channelOptions!!)
                setBandwidthView(wifi!!.bandwidth)
                setChannelValue(wifi!!.channel ?: "")
            }

        }

    }

    private fun setBandwidthView(value: String?) {
        mViewBandwidth.setTitleDetail(AppUtils.getChannelBandWidthName(value ?: ""))
    }

    /**
     * Any value beginning with "0" is shown as the automatic label; otherwise the channel title is
     * prefixed, e.g. "36" shows the title text followed by 36. The value is always written back to
     * wifi.channel.
     */
    private fun setChannelValue(value: String) {
        if(value.startsWith("0")){
            val string = CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_auto).toString()
            mViewChannel.setTitleDetail(string)
        }else{ mViewChannel.setTitleDetail(CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_channel)+value)}
        wifi?.channel = value
    }

    /**
     * An index outside channelOptions throws; a null list gives "".
     */
    fun setChannelIndex(idx: Int) {
        val value = channelOptions?.get(idx)
        setChannelValue(value ?: "")
    }

    companion object {
        // Switches to the first supported bandwidth when the current one is not offered for the chosen standard
        fun selectBandwidth(widget: WifiSetAdvancedItemWidget, x: StandardDataItem) {
            val leakData = AppUtils.getSecurityTypes(widget.bandMode, x)
            val bandWidth: String = widget.wifi?.bandwidth ?: ""
            val dataItem = WifiBandOptions.channelBandWidths.find { find -> find.value == bandWidth }
            if (leakData.any { find -> find == dataItem }.not()) {
                widget.wifi?.bandwidth = leakData[0].value
                widget.setBandwidthView(widget.wifi?.bandwidth)
                widget.refreshChannelOptions()
            }
        }

        /**
         * Only changes the displayed bandwidth label; wifi.bandwidth is not written here.
         */
        fun applyBandwidth(widget: WifiSetAdvancedItemWidget, selectedValue: String?) {
            widget.setBandwidthView(selectedValue)
        }
    }
}
