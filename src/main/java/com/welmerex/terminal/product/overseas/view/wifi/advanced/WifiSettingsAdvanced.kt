/*
 * Loads the advanced Wi-Fi settings for one band, shows them in WifiSetAdvancedItemWidget, and
 * enables the save title only when the edited values differ from what was loaded. initView must
 * run before initData, because initData uses the widget. The fetch keeps a baseline in
 * originalResponse and hands the live response to the widget. Channel picks come back through
 * onActivityResult, which updates the widget and re-runs updateSaveButton.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils

import android.content.Intent

import androidx.activity.viewModels

import app.firmware.WifiBandOptions
import app.router.util.WifiConfigUtils

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsAdvancedViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget

class WifiSettingsAdvanced : SupportKeyboardActivity() {
    private lateinit var titleBar: MFCommonTitleBarWidget

    lateinit var itemWidget: WifiSetAdvancedItemWidget
    val viewModel by viewModels<WifiSettingsAdvancedViewModel>()
    lateinit var loadingDialog: LoadingDialog
    var latestResponse: BrideLorResponse? = null
    var bandText: String = ""
    lateinit var originalResponse: BrideLorResponse
    var bandMode = WifiSecurityUtils.WifiBandMode.G24

    override fun getLayoutId(): Int = R.layout.overseas_wifi_settings_advanced

    override fun initData() {
        // valueOf throws if the extra does not name a WifiBandMode constant.
        bandText = intent.getStringExtra("KEY_BAND") ?: WifiSecurityUtils.WifiBandMode.G24.toString()
        bandMode = WifiSecurityUtils.WifiBandMode.valueOf(bandText)
        itemWidget.setBandMode(bandText)
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        // A null data field makes the !! throw inside map, which routes to the error callback, so
        // the dialog shows the failure text and the screen closes.
        val disposable = viewModel.getWifAdvancedInfoList().map { it.data!! }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                loadingDialog.dismiss()
                // This is the baseline for updateSaveButton, which must not run before this
                // assignment or the lateinit read throws.
                originalResponse = viewModel.getBrideLorListCopy(response)
                latestResponse = response
                itemWidget.bindResponse(response)
            },
            {
                loadingDialog.showFailure(CommonUtils.getString(this, R.string.product_router_loading_fail))
                finish()
            })
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        AbsProductAbsViewModel.apply {
            WifiBandOptions.loadBandOptions(productType.deviceModelName, productArea)
        }
        titleBar = findViewById(R.id.title_bar)
        itemWidget = findViewById(R.id.wifi_settings_item)
        itemWidget.setWifiSettingsAdvanced(this)
        titleBar.setTitleBarRightTitleClick {
            RouterViewSwitchLambda(this, 15).invoke(it)
        }
        // Save stays disabled until updateSaveButton finds a difference.
        titleBar.setRightTitleEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        itemWidget.disposables.clear()
        itemWidget.adapter?.disposables?.dispose()
    }

    fun updateSaveButton() {
        val ssidIndex = WifiConfigUtils.getBandCode(
            AbsProductAbsViewModel.productType,
            bandMode.toString()
        )

        // Throws if the loaded response has no wifis list, and otherwise picks the first entry
        // whose ssidIndex matches this band's code.
        val originWifi = originalResponse.wifis!!.firstOrNull { it.ssidIndex == ssidIndex }
        val brideLorItem = itemWidget.brideLorItem
        // value is true only when both entries exist and all ten compared fields match. Any single
        // change, such as a new channel, enables save, and a missing entry on either side also
        // enables it.
        val value = originWifi != null && brideLorItem != null &&
                originWifi.ssidIndex == brideLorItem.ssidIndex &&
                originWifi.standard == brideLorItem.standard &&
                originWifi.bandwidth == brideLorItem.bandwidth &&
                originWifi.channel == brideLorItem.channel &&
                originWifi.fastRoaming == brideLorItem.fastRoaming &&
                originWifi.beamforming == brideLorItem.beamforming &&
                originWifi.airtimeFairness == brideLorItem.airtimeFairness &&
                originWifi.ofdma == brideLorItem.ofdma &&
                originWifi.mu_mimo == brideLorItem.mu_mimo &&
                originWifi.twt == brideLorItem.twt
        titleBar.setRightTitleEnabled(!value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked. data is null when ChannelChooseActivity
        // finished without a changed pick, so nothing happens, while an intent lacking KEY_RESULT
        // yields -1.
        val resultIndex = data?.getIntExtra("KEY_RESULT", -1)
        when {
            resultIndex != null -> {
                itemWidget.setChannelIndex(resultIndex)
                updateSaveButton()
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
