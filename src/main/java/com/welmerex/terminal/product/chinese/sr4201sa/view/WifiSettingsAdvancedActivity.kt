/*
 * Shows and edits the advanced Wi-Fi settings for one band, chosen by the "KEY_BAND" extra as a
 * WifiBandMode name, with 2.4G as the default. initView finds the title bar and the
 * BrideLorItemWidget and starts with save disabled. initData relies on those views already being
 * assigned: it sets the title, shows a loading dialog and fetches the settings through the view
 * model. A channel choice comes back through onActivityResult, and updateSaveEnabled compares the
 * edited item with this band's entry in originalBrideLorResponse.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.WifiSettingsAdvancedViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import app.dialog.RxUtils
import app.firmware.WifiBandOptions

class WifiSettingsAdvancedActivity : SupportKeyboardActivity() {

    val viewModel: WifiSettingsAdvancedViewModel by viewModels()
    var brideLorResponse: BrideLorResponse? = null
    lateinit var titleBarView: MFCommonTitleBarWidget
    lateinit var viewItem: BrideLorItemWidget
    lateinit var originalBrideLorResponse: BrideLorResponse
    var loadingDialog: LoadingDialog? = null

    private var bandName: String = ""
    private var bandMode: WifiBandMode = WifiBandMode.G24

    override fun getLayoutId(): Int = R.layout.sr4201sa_wifi_settings_advanced

    override fun initData() {
        //显示标题
        bandName = intent.getStringExtra("KEY_BAND") ?: WifiBandMode.G24.toString()
        // valueOf needs an exact enum name, so an extra that names no WifiBandMode throws
        // IllegalArgumentException here.
        bandMode = WifiBandMode.valueOf(bandName)
        viewItem.setBandMode(bandName)
        if (bandName == WifiBandMode.G24.toString()) {
            val title24 = "2.4G " + CommonUtils.getString(this, R.string.product_router_advanced_settings_title)
            titleBarView.setTitleBarTitle(title24)
        } else {
            val title5 = "5G " + CommonUtils.getString(this, R.string.product_router_advanced_settings_title)
            titleBarView.setTitleBarTitle(title5)
        }
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        //获取数据并展示
        val disposable = viewModel.getWifAdvancedInfoList().observeOn(AndroidSchedulers.mainThread())
            .subscribe(BrideLorResultConsumer(this, 0), BrideLorResultConsumer(this, 1))
        // The subscription sends values and errors to BrideLorResultConsumer, with 0 for a value
        // and 1 for an error, on the main thread. It joins the inherited disposables so it is
        // cleared with the others.
        disposable.addTo(disposables)
    }

    override fun initView() {
        super.initView()
        // Band options are loaded for this device model and area before the item widget is found
        // and linked to this activity.
        WifiBandOptions.loadBandOptions(viewModel.getProductType().deviceModelName, viewModel.getProductArea())
        titleBarView = findViewById(R.id.title_bar)
        viewItem = findViewById(R.id.wifi_settings_item)
        viewItem.setWifiSettingsAdvanced(this)
        titleBarView.setTitleBarRightTitleClick(UiEventHandler(this, 15))
        // Save stays disabled until updateSaveEnabled finds a difference from the loaded values.
        titleBarView.setRightTitleEnabled(false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // This local bandMode shadows the field and holds the index the picker returned. With a
        // null intent it is null, and the channel view is left unchanged.
        val bandMode = intent?.getIntExtra("KEY_RESULT", -1)
        val channelAutoValue = intent?.getStringExtra("KEY_CHANNEL_AUTO_VALUE") ?: ""
        bandMode?.let {
            viewItem.setChannelView(viewItem.channels?.get(it) ?: "",channelAutoValue)
            updateSaveEnabled()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The item widget keeps its own disposables apart from the activity's, so they are
        // disposed here.
        viewItem.disposables.dispose()
    }

    /**
     * ssidIndex selects this band's loaded entry: "1" for 2.4G, while 5G uses "9" on HG6145F3 and
     * SR4201SA and "5" elsewhere; for example, SR4201SA on 5G looks up "9".
     */
    fun updateSaveEnabled() {
        var ssidIndex = "1"
        when (viewModel.getProductType()) {
            ProductType.ROUTER_HG6145F3,
            ProductType.ROUTER_SR4201SA -> {
                when (WifiBandMode.valueOf(bandMode.toString())) {
                    WifiBandMode.G5 -> {
                        ssidIndex = "9"
                    }

                    else -> {}
                }
            }

            else -> {
                when (WifiBandMode.valueOf(bandMode.toString())) {
                    WifiBandMode.G5 -> {
                        ssidIndex = "5"
                    }

                    else -> {}
                }
            }
        }
        // originalBrideLorResponse must be assigned and have non-null wifis before this runs.
        // Otherwise this throws.
        val wifi = originalBrideLorResponse.wifis!!.find { it.ssidIndex == ssidIndex }
        val wifiSettingsItem = viewItem.brideLorItem
        // Save is enabled unless both the entry and the edited item exist and agree on standard,
        // bandwidth and channel, so a missing entry or item leaves save enabled.
        titleBarView.setRightTitleEnabled(
            !(wifi != null && wifiSettingsItem != null
                    && wifi.standard == wifiSettingsItem.standard
                    && wifi.bandwidth == wifiSettingsItem.bandwidth
                    && wifi.channel == wifiSettingsItem.channel)
        )
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
