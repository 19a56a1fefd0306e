/*
 * Runs a router Wi-Fi settings screen that shows either one merged dual-band item or separate 2.4G
 * and 5G items, each with SSID, password, authentication and beamforming fields. The view model's
 * Wi-Fi list stream is observed on the main thread, and WifiSettingsEventHandler receives its
 * values and errors. Edits are compared against wifiResponse to decide whether the title bar's
 * right action is enabled and whether leaving asks for confirmation. initView must run before
 * initData because initData touches the lateinit widgets.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import androidx.activity.viewModels
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV5
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import dialog.DialogFactory
import app.router.util.WifiConfigUtils

class WifiSettingsActivityV5 : WifiSettingsActivityBase() {
    lateinit var titleBarView: MFCommonTitleBarWidget
    lateinit var doubleSwitchView: SwitchView
    lateinit var viewDoubleOnItem: WifiSetItemWidgetV5
    lateinit var view24GItem: WifiSetItemWidgetV5
    lateinit var view5GItem: WifiSetItemWidgetV5
    lateinit var fastRoamingSwitch: SwitchView
    /**
     * Baseline for change detection; while it is null, both switches count as changed.
     */
    var wifiResponse: WifiResponse? = null
    var backupWifiResponse: WifiResponse? = null
    val wifiSettingsViewModel: WifiSettingsViewModel by viewModels()
    // 0 closes the screen through the handler's 500 ms timer case after a save; any other value uses delayBy(500)
    val parentIndex = 0

    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.overseas_wifi_settings_activity_v5

    val lazyDelegate = lazy {
        mutableListOf<WifiResponse.Wifi>()
    }

    override fun initData() {
        // The password and authentication titles are the same for both bands; only the SSID and
        // beamforming titles differ.
        val title1 = getString(R.string.product_router_wifi_settings_24g_ssid)
        val title2 = getString(R.string.product_router_wifi_settings_password)
        val title3 = getString(R.string.overseas_wifi_settings_authentication)
        val title4 = getString(R.string.overseas_wifi_settings_beam_forming_title_24G)
        val title5 = getString(R.string.product_router_wifi_settings_5g_ssid)
        val title6 = getString(R.string.product_router_wifi_settings_password)
        val title7 = getString(R.string.overseas_wifi_settings_authentication)
        val title8 = getString(R.string.overseas_wifi_settings_beam_forming_title_5G)

        view24GItem.setTitles(title1, title2, title3, title4)
        view5GItem.setTitles(title5, title6, title7, title8)


        // The merged dual-band item gets the 2.4G SSID filters, and only the 5G item gets the G5
        // filters.
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            viewDoubleOnItem.viewSsid, WifiBandMode.G24)
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            view24GItem.viewSsid, WifiBandMode.G24)
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            view5GItem.viewSsid, WifiBandMode.G5)
        // Password filters take no band, so all three items get the same rules for the device
        // model and area.
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            viewDoubleOnItem.viewPassword)
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            view24GItem.viewPassword)
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            view5GItem.viewPassword)

        // The product display name becomes the tip shown while a password is present.
        val matchTip = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea)
        val pwdEmptyTip = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        val ssidEmptyTip = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)

        viewDoubleOnItem.tipWhenPwdEmpty = pwdEmptyTip
        view24GItem.tipWhenPwdEmpty = pwdEmptyTip
        view5GItem.tipWhenPwdEmpty = pwdEmptyTip
        viewDoubleOnItem.tipWhenPwdNotEmpty = matchTip
        view24GItem.tipWhenPwdNotEmpty = matchTip
        view5GItem.tipWhenPwdNotEmpty = matchTip


        viewDoubleOnItem.tipWhenSsidEmpty = ssidEmptyTip
        view24GItem.tipWhenSsidEmpty = ssidEmptyTip
        view5GItem.tipWhenSsidEmpty = ssidEmptyTip
        // No tip is shown once an SSID has been entered.
        viewDoubleOnItem.tipWhenSsidNotEmpty = ""
        view24GItem.tipWhenSsidNotEmpty = ""
        view5GItem.tipWhenSsidNotEmpty = ""


        // The loading dialog is shown before subscribing, so it is already up when the first value
        // or error arrives.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // Delivery is moved to the main thread because the handlers work with views; handler 0 is
        // the value consumer and handler 1 the error consumer. The subscription joins the base
        // class's disposables.
        wifiSettingsViewModel.routerWifiInfoListObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiSettingsEventHandler(this, 0), WifiSettingsEventHandler(this, 1))
            .apply {
                disposables.add(this)
            }
    }

    override fun initView() {
        super.initView()
        titleBarView = findViewById(R.id.title_bar)
        doubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        viewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        view24GItem = findViewById(R.id.wifi_settings_24g_item)
        view5GItem = findViewById(R.id.wifi_settings_5g_item)
        fastRoamingSwitch = findViewById(R.id.wifi_setting_fast_roaming_switch)

        // The right action starts disabled until updateTitleBar sees a difference.
        titleBarView.setRightTitleEnabled(false)
    }

    override fun onBackPressed() {
        // Back goes through handleBack, so a back press with edits asks before leaving.
        handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each item widget keeps its own subscriptions, and they are disposed here with the
        // activity.
        viewDoubleOnItem.disposables.dispose()
        view24GItem.disposables.dispose()
        view5GItem.disposables.dispose()
    }

    // True when the switches or Wi-Fi items differ from the loaded wifiResponse (or nothing is loaded yet).
    fun isSettingsUnchanged(): Boolean {
        // Both flags start true, so with no response loaded, the comparison reports a change.
        var doubleSwitchChanged = true
        var fastRoamingSwitchChanged = true
        wifiResponse?.let {
            doubleSwitchChanged = it.isDoubleBandEnable() != doubleSwitchView.isChecked
        }

        wifiResponse?.let {
            fastRoamingSwitchChanged = it.isFastRoaming() != fastRoamingSwitch.isChecked
        }

        // The item flags start false, so a null Wi-Fi list leaves only the two switches to decide
        // the result.
        var wifiItemChanged = false
        var v5WifiItemChanged = false
        val wifiList = wifiResponse?.wifis
        wifiList?.let {
            for (wifi in it) {
                // The current switch state, not the loaded one, picks which widgets are compared.
                // With dual band on, only the entry with ssidIndex "1" is checked against the
                // merged item, and a "5" entry is ignored.
                if (doubleSwitchView.isChecked) {
                    // The flag is assigned, not combined, so if several entries share an index,
                    // the last one decides.
                    if ("1" == wifi.ssidIndex) {
                        wifiItemChanged = viewDoubleOnItem.isWifiChanged(wifi)
                    }
                } else {
                    if ("1" == wifi.ssidIndex) {
                        wifiItemChanged = view24GItem.isWifiChanged(wifi)
                    } else if ("5" == wifi.ssidIndex) {
                        v5WifiItemChanged = view5GItem.isWifiChanged(wifi)
                    }
                }
            }
        }
        // Example: both switches match the response and only the 2.4G SSID was edited, so
        // wifiItemChanged alone makes the result true.
        return wifiItemChanged or
                v5WifiItemChanged or
                doubleSwitchChanged or fastRoamingSwitchChanged
    }

    fun handleBack() {
        // On a true result, confirming the dialog finishes the screen; cancelling keeps it open
        // with the edits.
        if (isSettingsUnchanged()) {
            val notSaveDlg = DialogFactory.createConfirmDialog(
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            notSaveDlg.confirmCallback = { finish() }
            notSaveDlg.showDialog()
        } else {
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Enables the right title action exactly when isSettingsUnchanged returns true, and
         * disables it otherwise.
         */
        fun updateTitleBar(v: WifiSettingsActivityV5) {
            if (v.isSettingsUnchanged()) {
                v.titleBarView.setRightTitleEnabled(true)
            } else {
                v.titleBarView.setRightTitleEnabled(false)
            }
        }

        /**
         * Copies the widget's SSID, password, authentication mode and beamforming into the given
         * wifi object in place; its other fields keep their values.
         */
        fun fillWifiFromView(wifi: WifiResponse.Wifi, v: WifiSetItemWidgetV5) {
            wifi.ssid = v.ssid
            wifi.password = v.pwd
            wifi.encrypt = v.authMode
            wifi.beamforming = v.beamForming
        }
    }

}
