/*
 * Shows and edits the advanced Wi-Fi settings of one radio band, picked by the "KEY_BAND" intent
 * extra. initData shows a loading dialog, fetches the settings through the view model and keeps
 * the response as the unedited baseline, which it also hands to the item widget. The widget holds
 * the edited item. refreshTitleBar compares that item with the baseline entry for the band's SSID
 * index and enables the title bar's right action only when they differ. A channel index returned
 * through onActivityResult goes to the widget, followed by the same check.
 */
package com.welmerex.terminal.product.overseas.view.bridelor

import app.dialog.RxUtils
import android.content.Intent
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.bridelor.widget.WifiSetAdvancedItemWidget
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsAdvancedViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import resource.ResUtils
import util.WifiUtils

class WifiSettingsAdvanced: SupportKeyboardActivity() {
    private lateinit var titleBarView: MFCommonTitleBarWidget
    private lateinit var viewItem: WifiSetAdvancedItemWidget

    companion object {
        const val DEFAULT_VALUE: Int = 0

        // Looks up the channel list of the given band for the bandwidth whose value matches.
        @JvmStatic
        fun findChannels(bandMode: WifiSecurityUtils.WifiBandMode, bandwidth: String?): List<String>? {
            // The first entry whose value equals the bandwidth and has a pair for this band
            // decides the result. Null means no bandwidth entry and band pair matched.
            for (entry in WifiSecurityUtils.Bandwidth.values()) {
                if (bandwidth == entry.value) {
                    for (pair in entry.channels) {
                        if (pair.first == bandMode.desc) {
                            return pair.second
                        }
                    }
                }
            }
            return null
        }
    }

    val viewModel: WifiSettingsAdvancedViewModel by viewModels()

    private lateinit var originalBrideLorResponse: BrideLorResponse
    private var editedBrideLorResponse: BrideLorResponse? = null

    /**
     * Replaced in initData by the extra or the G24 name, so the empty default is never used for
     * lookups.
     */
    private var bandModeName: String = ""
    private var bandMode: WifiSecurityUtils.WifiBandMode = WifiSecurityUtils.WifiBandMode.G24

    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_settings_advanced
    }

    override fun initView() {
        super.initView()
        titleBarView = findViewById(R.id.title_bar)
        viewItem = findViewById(R.id.wifi_settings_item)
        viewItem.setWifiSettingsAdvanced(this@WifiSettingsAdvanced)
        titleBarView.setTitleBarRightTitleClick(RightTitleClickListener(this@WifiSettingsAdvanced))
        // Kept disabled until the data has loaded and a change is detected.
        titleBarView.setRightTitleEnabled(false)
    }

    override fun initData() {
        bandModeName = intent.getStringExtra("KEY_BAND") ?: WifiSecurityUtils.WifiBandMode.G24.toString()
        // valueOf throws IllegalArgumentException if the extra is not an exact constant name of
        // WifiBandMode.
        bandMode = WifiSecurityUtils.WifiBandMode.valueOf(bandModeName)
        viewItem.setBandMode(bandModeName)

        loadingDialog = RxUtils.showLoading(ResUtils.getString(R.string.product_router_loading, this@WifiSettingsAdvanced))

        val wifAdvanceInfoDisposable = viewModel.getWifAdvancedInfoList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ brideLorResponse ->
                loadingDialog?.dismiss()
                // The baseline is set only on success; after an error it stays uninitialized, and
                // refreshTitleBar would then throw.
                originalBrideLorResponse = brideLorResponse
                viewItem.setOriginBrideLorItem(brideLorResponse)
                refreshTitleBar()
            }, {
                // The error path only closes the dialog, so the save action stays disabled.
                loadingDialog?.dismiss()
            })
        // Tied to the activity's disposables so the request does not outlive the screen.
        disposables.add(wifAdvanceInfoDisposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a null Intent is skipped; a result without the extra passes -1 to the widget.
        data?.getIntExtra("KEY_RESULT", -1)?.let {
            viewItem.setChannelIndex(it)
            // Guards against a result arriving before the load finished or after it failed.
            if (::originalBrideLorResponse.isInitialized) {
                refreshTitleBar()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the widget's own subscriptions and those of its switch adapter, which the
        // activity's disposables do not cover.
        viewItem.disposables.clear()
        viewItem.switchAdapter?.disposables?.dispose()
    }

    // Enables the save action only when the edited item differs from the loaded one.
    fun refreshTitleBar() {
        val ssidIndex = WifiUtils.getSsidIndex(bandMode.toString())

        // The !! throws if the response has no wifis list.
        val originBrideLorItem = originalBrideLorResponse.wifis!!.find { it.ssidIndex == ssidIndex }
        val editedBrideLorItem = viewItem.brideLorItem

        // A missing item on either side counts as a change, so saving stays possible when the
        // baseline has no entry for this band.
        val isItemChanged = originBrideLorItem == null || editedBrideLorItem == null ||
                originBrideLorItem.ssidIndex != editedBrideLorItem.ssidIndex ||
                originBrideLorItem.standard != editedBrideLorItem.standard ||
                originBrideLorItem.bandwidth != editedBrideLorItem.bandwidth ||
                originBrideLorItem.channel != editedBrideLorItem.channel ||
                originBrideLorItem.fastRoaming != editedBrideLorItem.fastRoaming ||
                originBrideLorItem.beamforming != editedBrideLorItem.beamforming ||
                originBrideLorItem.airtimeFairness != editedBrideLorItem.airtimeFairness ||
                originBrideLorItem.ofdma != editedBrideLorItem.ofdma ||
                originBrideLorItem.mu_mimo != editedBrideLorItem.mu_mimo ||
                originBrideLorItem.twt != editedBrideLorItem.twt

        titleBarView.setRightTitleEnabled(isItemChanged)
    }
}
