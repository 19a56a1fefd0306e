/*
 * Shows and edits a router's Wi‑Fi settings, with one combined item used when both bands share
 * settings, separate 2.4G and 5G items otherwise, and a fast-roaming switch. initView binds the
 * widgets first, then initData sets each item's titles, input filters and tips, shows a loading
 * dialog and subscribes to the view model's Wi‑Fi list on the main thread, passing emissions and
 * errors to WifiSettingsCallback2 instances tagged 0 and 1. hasChanges compares the switches and
 * items with the loaded wifiInfo. It drives both the save button, through updateTitleBarState, and
 * the leave confirmation in confirmExit.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import dialog.DialogFactory
import androidx.activity.viewModels
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV6
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.router.util.WifiConfigUtils

class WifiSettingsActivityV6 : WifiSettingsActivityBase() {

    /**
     * These widgets and the fast-roaming switch are assigned in initView, so initView must run
     * before initData or any handler touches them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTitleBarView: MFCommonTitleBarWidget
    lateinit var mDoubleSwitchView: SwitchView
    lateinit var mViewDoubleOnItem: WifiSetItemWidgetV6
    lateinit var mView24GItem: WifiSetItemWidgetV6
    lateinit var mView5GItem: WifiSetItemWidgetV6

    lateinit var mFastRoamingSwitch: SwitchView

    /**
     * Loaded configuration that hasChanges compares the widgets against; while it is null,
     * hasChanges always reports a change.
     */
    var wifiInfo: WifiResponse? = null

    var wifiInfoBackup: WifiResponse? = null

    /**
     * Assigned the dialog returned by RxUtils.showLoading at the end of initData, so it stays
     * reachable after that method returns.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Activity-scoped view model, created lazily on first access, which is the subscription in
     * initData.
     */
    val viewModel by viewModels<WifiSettingsViewModel>()
    // 0 closes the screen through the handler's 500 ms timer case after a save; any other value uses delayBy(500)
    val model = 0

    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_settings_activity_v6
    }

    override fun initData() {
        // 初始化标题
        val title2G = getString(R.string.overseas_wifi_settings_24g_wifi)
        val ssidTitle2G = getString(R.string.product_router_wifi_settings_ssid)
        val passwordTitle2G = getString(R.string.product_router_wifi_settings_password)
        val authModeTitle2G = getString(R.string.overseas_wifi_settings_authentication)
        val hideTitle2G = getString(R.string.product_router_wifi_settings_hide)
        val mimoTitle2G = getString(R.string.overseas_wifi_settings_beam_forming_title_24G)

        val title5G = getString(R.string.overseas_wifi_settings_5g_wifi)
        val ssidTitle5G = getString(R.string.product_router_wifi_settings_ssid)
        val passwordTitle5G = getString(R.string.product_router_wifi_settings_password)
        val authModeTitle5G = getString(R.string.overseas_wifi_settings_authentication)
        val hideTitle5G = getString(R.string.product_router_wifi_settings_hide)
        val mimoTitle5G = getString(R.string.overseas_wifi_settings_beam_forming_title_5G)

        val authModes = WifiConfigUtils.HOUR_OPTIONS

        // 产品显示名称
        val productArea = AbsProductAbsViewModel.productArea
        // The product name serves as the password format tip on all three items, both here and
        // again through pwdTip below.
        val productDisplayName = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName, productArea
        )

        mView24GItem.setTitles(
            title2G,
            ssidTitle2G,
            passwordTitle2G,
            authModeTitle2G,
            hideTitle2G,
            mimoTitle2G,
        )
        mView5GItem.setTitles(
            title5G,
            ssidTitle5G,
            passwordTitle5G,
            authModeTitle5G,
            hideTitle5G,
            mimoTitle5G,
        )

        mViewDoubleOnItem.setPwdFormatTips(productDisplayName)
        mView24GItem.setPwdFormatTips(productDisplayName)
        mView5GItem.setPwdFormatTips(productDisplayName)

        // 机型适配：添加 SSID Filter
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewDoubleOnItem.viewSsid,
            WifiBandMode.G24
        )
        // The combined item above uses the G24 band rules for its SSID, the 2.4G item uses the
        // same rules, and only the 5G item gets G5 rules.
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mView24GItem.viewSsid,
            WifiBandMode.G24
        )
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mView5GItem.viewSsid,
            WifiBandMode.G5
        )

        // 机型适配：添加 Password Filter
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewDoubleOnItem.viewPassword
        )
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mView24GItem.viewPassword
        )
        WifiConfigUtils.addPasswordFilters(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mView5GItem.viewPassword
        )

        // Same call with the same arguments as productDisplayName above, so it yields the same tip
        // text.
        val pwdTip = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea
        )

        val pwdCannotEmptyTip = com.bumptech.glide.CommonUtils.getString(
            this, R.string.product_router_wifi_settings_password_input_empty
        )

        val ssidCannotEmptyTip = com.bumptech.glide.CommonUtils.getString(
            this,
            R.string.product_router_guest_wifi_check_tips_ssid_empty
        )

        // 密码格式
        mViewDoubleOnItem.tipWhenPwdEmpty = pwdCannotEmptyTip
        // Each item shows tipWhenPwdEmpty while its password field is empty and the
        // product-specific format tip once text is entered.
        mViewDoubleOnItem.tipWhenPwdNotEmpty = pwdTip
        mView24GItem.tipWhenPwdEmpty = pwdCannotEmptyTip
        mView24GItem.tipWhenPwdNotEmpty = pwdTip
        mView5GItem.tipWhenPwdEmpty = pwdCannotEmptyTip
        mView5GItem.tipWhenPwdNotEmpty = pwdTip

        // SSID
        mViewDoubleOnItem.tipWhenSsidEmpty = ssidCannotEmptyTip
        mViewDoubleOnItem.tipWhenSsidNotEmpty = ""
        mView24GItem.tipWhenSsidEmpty = ssidCannotEmptyTip
        mView24GItem.tipWhenSsidNotEmpty = ""
        mView5GItem.tipWhenSsidEmpty = ssidCannotEmptyTip
        mView5GItem.tipWhenSsidNotEmpty = ""


        // load data
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading)
        )

        // The handler binds the list and wires the save, back, switches and item changes.
        val c1 = viewModel.routerWifiInfoListObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiSettingsCallback2(this, 0), WifiSettingsCallback2(this, 1))
        // Kept in the base class's disposables so the subscription can be released with the
        // activity.
        disposables.add(c1)
    }

    override fun initView() {
        // The base setup runs before the widgets are looked up.
        super.initView()

        mTitleBarView = findViewById(R.id.title_bar)
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)

        mFastRoamingSwitch = findViewById(R.id.wifi_setting_fast_roaming_switch)

        // Save stays disabled until updateTitleBarState finds a difference from the loaded data.
        mTitleBarView.setRightTitleEnabled(false)
    }

    override fun onBackPressed() {
        // Back goes through confirmExit, so unsaved edits prompt a dialog instead of closing at
        // once.
        confirmExit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, each item widget's own subscriptions are disposed as well.
        mViewDoubleOnItem.disposables.dispose()
        mView24GItem.disposables.dispose()
        mView5GItem.disposables.dispose()
    }

    private fun hasChanges(): Boolean {
        val doubleSwitchEnable = mDoubleSwitchView.isChecked
        // If wifiInfo is still null, the left side is null and never equals a Boolean, so this is
        // false and hasChanges returns true.
        val doubleBandSame = wifiInfo?.isDoubleBandEnable() == doubleSwitchEnable

        val fastRoamingIsChecked = mFastRoamingSwitch.isChecked
        val fastRoamingSame = wifiInfo?.isFastRoaming() == fastRoamingIsChecked

        var settingsSame24 = true
        var settingsSame5 = true

        // matchesWifi() 返回 true 表示控件内容与该 wifi 配置不一致
        wifiInfo?.wifis?.forEach { wifi ->
            if (doubleSwitchEnable) {
                // With the combined layout on, only the entry with index "1" is compared, against
                // the combined item; a "5" entry is skipped, so edits to the hidden 5G item don't
                // count.
                when (wifi.ssidIndex) {
                    "1" -> settingsSame24 = !mViewDoubleOnItem.matchesWifi(wifi)
                }
            } else {
                // Example: indexes "1" and "5", with only the 5G item edited: settingsSame24 stays
                // true, settingsSame5 becomes false, and the method returns true. Indexes other
                // than "1" and "5" are never compared.
                when (wifi.ssidIndex) {
                    "1" -> settingsSame24 = !mView24GItem.matchesWifi(wifi)
                    "5" -> settingsSame5 = !mView5GItem.matchesWifi(wifi)
                }
            }
        }

        // A difference in any one of the four checks counts as unsaved changes.
        if (!settingsSame24 || !settingsSame5 || !doubleBandSame || !fastRoamingSame) {
            return true
        } else {
            return false
        }
    }

    fun confirmExit() {
        if (hasChanges()) {
            val dialog = DialogFactory.createConfirmDialog(
                // title
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                // confirm
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure),
                // cancel
                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            // Only confirming closes the screen; no cancel callback is set here, so no further
            // action follows a cancel.
            dialog.confirmCallback = { finish() }
            dialog.showDialog()
        } else {
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Recomputes hasChanges on every call, so each widget or switch change can call this to
         * keep the save button in step.
         */
        fun updateTitleBarState(activity: WifiSettingsActivityV6) {
            activity.apply {
                // 顶部栏变更
                if (hasChanges()) {
                    mTitleBarView.setRightTitleEnabled(true)
                } else {
                    mTitleBarView.setRightTitleEnabled(false)
                }
            }
        }

        /**
         * Writes the widget's six current values straight onto the given Wifi object, changing the
         * caller's instance in place without validating them.
         */
        fun fillWifiFromWidget(wifi: WifiResponse.Wifi, item: WifiSetItemWidgetV6) {
            item.apply {
                wifi.enable = enable
                wifi.ssid = ssid
                wifi.advertisementEnable = hide
                wifi.password = pwd
                wifi.encrypt = authMode
                wifi.beamforming = beamForming
            }
        }
    }
}
