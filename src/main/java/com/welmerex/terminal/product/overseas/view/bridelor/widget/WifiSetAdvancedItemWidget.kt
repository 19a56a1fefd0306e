/*
 * Edits the advanced radio settings of one Wi-Fi band, changing a wifi entry of a response object
 * in place. The host calls setBandMode and setWifiSettingsAdvanced first, then bindResponse.
 * bindResponse picks the entry whose ssid index matches the band, fills six switch rows, and sets
 * the standard, bandwidth and channel labels. Taps on the standard and bandwidth rows open
 * bottom-sheet pickers limited to what the band supports, and a channel tap starts a chooser
 * activity; each choice is written into brideLorItem at once. saveAdvancedSettings copies the
 * switch values back into that same entry.
 */
package com.welmerex.terminal.product.overseas.view.bridelor.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ctx
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.bridelor.ChannelChooseActivity
import com.welmerex.terminal.product.overseas.view.bridelor.WifiSettingsAdvanced
import com.welmerex.terminal.product.overseas.widget.switchrecycler.SwitchRecyclerAdapter
import com.welmerex.terminal.widget.widget.MFCommonItemView
import converter.listToString
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ssid.ssidIndexOf
import switchitem.SwitchItem
import switchitem.SwitchItemCallback
import java.io.Serializable
import java.util.concurrent.TimeUnit

class WifiSetAdvancedItemWidget @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(ctx, attrs, defStyleAttr),
    SwitchItemCallback {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the three throttled click subscriptions made in init.
     */
    private val disposables = CompositeDisposable()
    /**
     * Switch rows built by bindResponse; null until a matching wifi entry is bound, and
     * findItemValue throws while it is null.
     */
    private var items: ArrayList<SwitchItem>? = null
    private lateinit var mViewStandard: MFCommonItemView
    private lateinit var mViewBandwidth: MFCommonItemView
    private lateinit var mViewChannel: MFCommonItemView
    private lateinit var mSwitchRecycler: RecyclerView

    private lateinit var mWifiSettingsAdvanced: WifiSettingsAdvanced
    private lateinit var mBrideLorResponse: BrideLorResponse
    /**
     * The wifi entry from the bound response that this widget edits in place; the host can read
     * it, but only bindResponse replaces it.
     */
    var brideLorItem: BrideLorResponse.Wifi? = null
        private set
    /**
     * Name of a WifiBandMode constant; it must be set through setBandMode before any tap or bind,
     * because WifiBandMode.valueOf throws on the empty default.
     */
    private var bandMode: String = ""
    /**
     * Channel options flattened by listToString and handed to the chooser activity.
     */
    private var channelList: String? = ""
    /**
     * Channel values for the current bandwidth, indexed by setChannelIndex.
     */
    private var channelOptions: List<String>? = arrayListOf()

    private var switchAdapter: SwitchRecyclerAdapter? = null

    /**
     * Inflation must come before the findViewById calls; the click streams subscribe at once,
     * before any data is bound.
     */
    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.overseas_wifi_settings_advanced_item, this)
        mViewStandard = findViewById(R.id.overseas_wifi_advanced_mode)
        mViewBandwidth = findViewById(R.id.overseas_wifi_advanced_bandwidth)
        mViewChannel = findViewById(R.id.overseas_wifi_advanced_channel)
        mSwitchRecycler = findViewById(R.id.choose_recyclerview)

        // throttleFirst drops repeat taps within 500 ms, so one burst of taps opens one dialog.
        mViewStandard.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val mode = WifiSecurityUtils.WifiBandMode.valueOf(bandMode)
                val standards = ArrayList<WifiSecurityUtils.Standard>()
                // A standard is offered once for each supports pair whose second element equals
                // the band's desc.
                WifiSecurityUtils.Standard.values().forEach { standard ->
                    standard.supports.forEach {
                        if (mode.desc == it.second) {
                            standards.add(standard)
                        }
                    }
                }
                val arrays = ArrayList<SelectArrayBottomDialog.Item>()
                standards.forEach { standard ->
                    arrays.add(
                        SelectArrayBottomDialog.Item(
                            standard,
                            standard.value
                        )
                    )
                }

                // Preselects the option matching the entry's current standard; i stays -1 when
                // that standard is not offered or no entry is bound.
                var i: Int = -1
                val selectValue = brideLorItem?.standard
                loop@ for ((m, a) in arrays.withIndex()) {
                    if ((a.data as WifiSecurityUtils.Standard).value == selectValue) {
                        i = m
                        break@loop
                    }
                }
                val dialog = SelectArrayBottomDialog(i, arrays)
                dialog.arguments = Bundle().apply {
                    putString(
                        "KEY_Title",
                        ctx()
                            .getString(R.string.overseas_wifi_advanced_mode)
                    )
                    putString("CancelButton", ctx().getString(R.string.overseas_words_cancel))
                }
                dialog.setOnCancelListener { }
                // Writes the chosen value into the entry and shows the key that findStandardKey
                // maps it to for this band.
                dialog.onItemSelected = {
                    val standard = arrays[it].data as WifiSecurityUtils.Standard
                    this@WifiSetAdvancedItemWidget.brideLorItem?.standard = standard.value
                    this@WifiSetAdvancedItemWidget.mViewStandard.titleDetail =
                        findStandardKey(standard.value)
                }
                dialog.itemDetail = {
                    findStandardKey((arrays[it].data as WifiSecurityUtils.Standard).value)
                }
                dialog.show()
            }.addTo(disposables)
        mViewBandwidth.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val mode = WifiSecurityUtils.WifiBandMode.valueOf(bandMode)
                val bandwidths = ArrayList<WifiSecurityUtils.Bandwidth>()
                WifiSecurityUtils.Bandwidth.values().forEach { bandwidth ->
                    bandwidth.supports.forEach {
                        // Bandwidth supports holds plain desc strings, unlike the pairs in
                        // Standard.
                        if (mode.desc == it) {
                            bandwidths.add(bandwidth)
                        }
                    }
                }
                val arrays = ArrayList<SelectArrayBottomDialog.Item>()
                bandwidths.forEach { bandwidth ->
                    arrays.add(
                        SelectArrayBottomDialog.Item(
                            bandwidth,
                            bandwidth.value
                        )
                    )
                }

                var i: Int = -1
                val selectValue = brideLorItem?.bandwidth
                loop@ for ((m, a) in arrays.withIndex()) {
                    if ((a.data as WifiSecurityUtils.Bandwidth).value == selectValue) {
                        i = m
                        break@loop
                    }
                }

                val dialog = SelectArrayBottomDialog(i, arrays)
                dialog.arguments = Bundle().apply {
                    putString(
                        "KEY_Title",
                        ctx()
                            .getString(R.string.overseas_wifi_advanced_bandwidth)
                    )
                    putString("CancelButton", ctx().getString(R.string.overseas_words_cancel))
                }
                dialog.setOnCancelListener { }
                // Order matters: the bandwidth is stored first, because updateChannels reads it
                // from brideLorItem and not from the dialog.
                dialog.onItemSelected = {
                    this@WifiSetAdvancedItemWidget.brideLorItem?.bandwidth =
                        arrays[it].data.let {
                            (it as WifiSecurityUtils.Bandwidth).value
                        }
                    this@WifiSetAdvancedItemWidget.setBandwidthView(brideLorItem?.bandwidth)
                    this@WifiSetAdvancedItemWidget.updateChannelList(brideLorItem?.bandwidth)
                    // change channel and refresh
                    this@WifiSetAdvancedItemWidget.updateChannels()
                }
                dialog.itemDetail = {
                    (arrays[it].data as WifiSecurityUtils.Bandwidth).desc ?: ""
                }
                dialog.show()
            }.addTo(disposables)
        mViewChannel.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // open the channel selection page
                val activity = ctx()
                // A null channel list or channel is sent as an empty string, so both extras are
                // always present.
                val bundle = Pair<String, Serializable>("KEY_CHANNEL_LIST", this.channelList ?: "")
                val bundleValue =
                    Pair<String, Serializable>("KEY_CHANNEL_CHOOSE_VALUE", brideLorItem?.channel ?: "")
                val intent = Intent(activity, ChannelChooseActivity::class.java)
                listOf(bundle, bundleValue).forEach {
                    intent.putExtra(it.first, it.second)
                }
                // Request code 1; this widget does not read the result itself.
                activity.startActivityForResult(intent, 1)
            }.addTo(disposables)
    }

    /**
     * Reads each switch's value back by its localized title and stores it in the entry, then has
     * the host refresh its title bar; throws if no entry was bound, since items is still null.
     */
    override fun saveAdvancedSettings() {
        val fastRoaming = findItemValue(ctx()
            .getString(R.string.overseas_wifi_settings_fast_roaming_title))
        val beamforming = findItemValue(ctx()
            .getString(R.string.overseas_wifi_settings_beam_forming_title))
        val airtimeFairness = findItemValue(ctx()
            .getString(R.string.overseas_wifi_advanced_airtime_fairness))
        val ofdma = findItemValue(ctx().getString(R.string.overseas_wifi_advanced_ofdma))
        val muMimo = findItemValue(ctx().getString(R.string.overseas_wifi_advanced_mu_mimo))
        val twt = findItemValue(ctx().getString(R.string.overseas_wifi_advanced_twt))
        brideLorItem?.fastRoaming = fastRoaming
        brideLorItem?.beamforming = beamforming
        brideLorItem?.airtimeFairness = airtimeFairness
        brideLorItem?.ofdma = ofdma
        brideLorItem?.mu_mimo = muMimo
        brideLorItem?.twt = twt

        mWifiSettingsAdvanced.refreshTitleBar()
    }

    /**
     * Recomputes the channel options for the entry's bandwidth. When the stored channel is not
     * among them, it resets the channel to "0" so the row shows the automatic label. Example: a
     * channel "149" missing from the new list becomes "0".
     */
    private fun updateChannels() {
        val mode = WifiSecurityUtils.WifiBandMode.valueOf(bandMode)
        channelOptions =
            mWifiSettingsAdvanced.findChannels(
                mode,
                brideLorItem?.bandwidth
            )
        // Also refreshes channelList, so the chooser activity receives the new options too.
        updateChannelList(brideLorItem?.bandwidth)
        // change channel position if necessary
        var exist = false
        channelOptions?.let { list ->
            loop@ for (i in list) {
                if (i == brideLorItem?.channel) {
                     exist = true
                    break@loop
                }
            }
        }
        if (!exist) {
            // With no bound entry the assignment is skipped, value falls back to "", and the row
            // shows the channel label with nothing after it.
            brideLorItem?.channel = "0"
            val value = brideLorItem?.channel ?: ""
            setChannelValue(value)
        }
    }

     /**
      * Returns the value of the first row whose title equals find, or "" if none matches; titles
      * are localized strings, so two equal titles would shadow each other.
      */
     fun findItemValue(find: String): String {
        items!!.forEach {
            val title = it.title
            val value = it.value
            if (title == find) {
                return value
            }
        }
        return ""
    }

    /**
     * Maps a standard value to the key shown for the current band. Unknown values fall back to
     * Standard.DEFAULT, and the result is the first element of the first supports pair for this
     * band, or "" when the standard has none.
     */
    fun findStandardKey(value: String): String {
        var standardKey = WifiSecurityUtils.Standard.DEFAULT
        for (standard in WifiSecurityUtils.Standard.values()) {
            if (value == standard.value) {
                standardKey = standard
                break
            }
        }
        val mode = WifiSecurityUtils.WifiBandMode.valueOf(bandMode)
        standardKey.supports.forEach {
            if (mode.desc == it.second) {
                return it.first
            }
        }
        return ""
    }

    fun bindResponse(brideLorResponse: BrideLorResponse) {
        this.mBrideLorResponse = brideLorResponse

        val mode = WifiSecurityUtils.WifiBandMode.valueOf(bandMode)

        // The band's ssid index selects which wifi entry this widget edits.
        val wifiIndex = ssidIndexOf(
            mode.toString()
        )
        // Throws if the response has no wifi list. When no entry has this band's ssid index,
        // brideLorItem stays null, nothing below is bound and items stays null.
        brideLorItem = mBrideLorResponse.wifis!!.firstOrNull {
            wifiIndex == it.ssidIndex
        }
        brideLorItem?.let { wifi ->
            val fastRoaming = wifi.fastRoaming
            val beamForming = wifi.beamforming
            val airtimeFairness = wifi.airtimeFairness
            val ofdma = wifi.ofdma
            val muMimo = wifi.mu_mimo
            val twt = wifi.twt

            // Row order is fixed: fast roaming, beamforming, airtime fairness, OFDMA, MU-MIMO,
            // TWT; missing values become empty strings.
            this@WifiSetAdvancedItemWidget.items = ArrayList()
            items!!.add(
                SwitchItem(
                    ctx()
                        .getString(R.string.overseas_wifi_settings_fast_roaming_title),
                    fastRoaming ?: ""
                )
            )
            items!!.add(
                SwitchItem(
                    ctx()
                        .getString(R.string.overseas_wifi_settings_beam_forming_title),
                    beamForming ?: ""
                )
            )
            items!!.add(
                SwitchItem(
                    ctx()
                        .getString(R.string.overseas_wifi_advanced_airtime_fairness),
                    airtimeFairness ?: ""
                )
            )
            items!!.add(
                SwitchItem(
                    ctx().getString(R.string.overseas_wifi_advanced_ofdma),
                    ofdma ?: ""
                )
            )
            items!!.add(
                SwitchItem(
                    ctx().getString(R.string.overseas_wifi_advanced_mu_mimo),
                    muMimo ?: ""
                )
            )
            items!!.add(SwitchItem(ctx().getString(R.string.overseas_wifi_advanced_twt), twt ?: ""))
            val switchIndex: ArrayList<Int?> = arrayListOf()
            // Positions 3 and 4 are the OFDMA and MU-MIMO rows in the order above, so reordering
            // the rows requires changing these indexes.
            switchIndex.add(3)
            switchIndex.add(4)
            // Passing this as the callback lets the adapter reach saveAdvancedSettings.
            switchAdapter = SwitchRecyclerAdapter(items!!, this, switchIndex)
            val layoutManager = LinearLayoutManager(ctx, VERTICAL, false)
            mSwitchRecycler.layoutManager = layoutManager
            mSwitchRecycler.adapter = switchAdapter

            // Labels are set only after items exist, because the standard label depends on
            // bandMode and the channel setter writes back into brideLorItem.
            mViewStandard.titleDetail =
                findStandardKey(
                    brideLorItem?.standard ?: ""
                )
            // The channel list is filled before setChannelValue, so setChannelIndex and the
            // chooser see the options for the bound bandwidth.
            updateChannelList(brideLorItem?.bandwidth)
            setBandwidthView(brideLorItem?.bandwidth)
            setChannelValue(brideLorItem?.channel ?: "")
        }
    }

    /**
     * A null bandwidth is passed as ""; updates both the indexable list and the string sent to the
     * chooser.
     */
    fun updateChannelList(bandwidth: String?) {
        val channels = mWifiSettingsAdvanced.findChannels(
            WifiSecurityUtils.WifiBandMode.valueOf(bandMode),
            bandwidth ?: ""
        )
        channelOptions = channels
        channelList = listToString(channels)
    }

    /**
     * An unknown or null value leaves the bandwidth label empty.
     */
    private fun setBandwidthView(value: String?) {
        val bandwidth =
            WifiSecurityUtils.Bandwidth.values().firstOrNull { it.value == (value ?: "") }
        val detail = bandwidth?.desc ?: ""
        mViewBandwidth.titleDetail = detail
    }

    /**
     * Example: "0", or any value starting with "0", shows the automatic label, while "36" shows
     * the channel label followed by 36. The value is then stored in the entry.
     */
    private fun setChannelValue(value: String) {
        // channel values starting with "0" mean automatic selection
        if (value.startsWith("0")) {
            val desc = ctx().getString(R.string.overseas_wifi_advanced_auto)
            mViewChannel.titleDetail = desc
        } else {
            val desc = ctx().getString(R.string.overseas_wifi_advanced_channel) + value
            mViewChannel.titleDetail = desc
        }
        brideLorItem?.channel = value
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside channelOptions; a null list gives "".
     */
    fun setChannelIndex(index: Int) {
        val value = channelOptions?.get(index)
        setChannelValue(value ?: "")
    }

    /**
     * Must run before bindResponse or any picker opens, and the string must name a WifiBandMode
     * constant.
     */
    fun setBandMode(standard: String) {
        bandMode = standard
    }

    /**
     * Must run before bindResponse, updateChannels or saveAdvancedSettings, all of which use this
     * lateinit reference.
     */
    fun setWifiSettingsAdvanced(wifiSettingsAdvanced: WifiSettingsAdvanced) {
        mWifiSettingsAdvanced = wifiSettingsAdvanced
    }
}
