/*
 * Activity for editing the advanced Wi-Fi settings of one band. initView loads the band options
 * and wires the title bar and item widget. initData reads the band from the intent, shows a
 * loading dialog and requests the advanced info list. WifiInfoLoadConsumer handles success and
 * WifiSettingsResultConsumer with action 0 handles errors. Both consumers write the shared
 * response fields, which refreshSaveButton compares with the widget's item. A channel chosen on
 * another screen comes back through onActivityResult.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.content.Intent
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsAdvancedViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import app.firmware.WifiBandOptions
import app.router.util.WifiConfigUtils

class WifiSettingsAdvancedV1 : SupportKeyboardActivity() {
    val viewModel: WifiSettingsAdvancedViewModel by viewModels()

    /**
     * Both are set only by WifiInfoLoadConsumer. Reading either before the load succeeds throws
     * UninitializedPropertyAccessException, so findWifiByBand and refreshSaveButton depend on that
     * load.
     */
    lateinit var brideLorResponse: BrideLorResponse
    lateinit var originalBrideLorResponse: BrideLorResponse

    lateinit var viewItem: WifiSetAdvancedItemWidgetV1
    lateinit var titleBarView: MFCommonTitleBarWidget

    var bandMode: WifiBandMode = WifiBandMode.G24
    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_settings_advanced_v1
    }

    var band: String = ""

    /**
     * Uses viewItem, so it depends on initView having assigned it first.
     */
    override fun initData() {
        band = intent.getStringExtra("KEY_BAND") ?: WifiBandMode.G24.toString()
        // valueOf throws IllegalArgumentException when the extra is not a WifiBandMode constant
        // name.
        bandMode = WifiBandMode.valueOf(band)
        viewItem.setBandMode(band)
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        val disp = viewModel.getWifAdvancedInfoList().observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiInfoLoadConsumer(this), WifiSettingsResultConsumer(this, 0))
        disposables.add(disp)
    }

    override fun initView() {
        super.initView()
        WifiBandOptions.loadBandOptions(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
        titleBarView = findViewById(R.id.title_bar)
        viewItem = findViewById(R.id.wifi_settings_item)
        viewItem.setWifiSettingsAdvanced(this)
        titleBarView.setTitleBarRightTitleClick(RouterViewSwitchLambda(this, 16))
        // Saving starts disabled until refreshSaveButton decides otherwise.
        titleBarView.setRightTitleEnabled(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent skips the update, but an Intent without KEY_RESULT still passes -1 to
        // setChannelIndex.
        data?.getIntExtra("KEY_RESULT", -1)?.let {
            viewItem.setChannelIndex(it)
            refreshSaveButton()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget's own subscriptions are disposed here, separately from the activity's
        // disposables.
        viewItem.disposables.dispose()
    }

    fun findWifiByBand(bandMode: WifiBandMode): BrideLorResponse.Wifi? {
        // Maps the band mode to an ssidIndex for the current product type, then returns the first
        // loaded wifi with that index, or null when none matches.
        val index = WifiConfigUtils.getBandCode(
            AbsProductAbsViewModel.productType,
            bandMode.toString()
        )
        // wifis!! throws a NullPointerException if the loaded response has no wifi list.
        return originalBrideLorResponse.wifis!!.firstOrNull { it.ssidIndex == index }
    }

    /**
     * If either the band's wifi or the widget item is null, the whole condition is false and the
     * button is enabled. Only a full match of ssidIndex, bandwidth and channel disables it.
     */
    fun refreshSaveButton() {
        val wifi = findWifiByBand(bandMode)
        val brideLorItem = viewItem.brideLorItem
        // Saving is only enabled when the edited values differ from the loaded ones
        titleBarView.setRightTitleEnabled(
            !(wifi != null && brideLorItem != null
                    && wifi.ssidIndex == brideLorItem.ssidIndex
                    && wifi.bandwidth == brideLorItem.bandwidth
                    && wifi.channel == brideLorItem.channel)
        )
    }

}
