/*
 * Edits router Wi-Fi settings on one screen with a dual-band switch and three item widgets: one
 * for the combined dual-band network and one each for 2.4G and 5G. initView binds the widgets and
 * disables the title bar's right action. initData then fills each widget's labels, password format
 * tips, SSID and password input filters and error tips, shows a loading dialog and subscribes to
 * the view model's Wi-Fi info stream on the main thread. wifiResponse is the baseline that
 * hasUnsavedChanges compares the switch and widgets against, and both updateTitleBar and
 * confirmExit act on that result.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import androidx.activity.viewModels
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV7
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import app.dialog.RxUtils
import app.router.util.WifiConfigUtils
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WifiSettingsActivityV7: WifiSettingsActivityBase() {

    lateinit var mTitleBarView: MFCommonTitleBarWidget
    lateinit var mDoubleSwitchView: SwitchView
    lateinit var mViewDoubleOnItem: WifiSetItemWidgetV7
    lateinit var mView24GItem: WifiSetItemWidgetV7
    lateinit var mView5GItem: WifiSetItemWidgetV7

    var wifiResponse: WifiResponse? = null

    internal var pendingWifiResponse: WifiResponse? = null
    lateinit var loadingDialog: LoadingDialog

    /**
     * The getter is renamed on the JVM because the property's default getter, getViewModel(),
     * would clash with the explicit getViewModel() function declared below.
     */
    @get:JvmName("viewModelValue")
    val viewModel: WifiSettingsViewModel by viewModels()
    // 0 closes the screen through the handlers' 500 ms timer case after a save; any other value uses delayBy(500)
    val lazyDelegate = lazy { 0 }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * The right title action is enabled exactly when hasUnsavedChanges reports a difference
         * from wifiResponse, so it must be called again after each edit or reload to stay in step.
         */
        fun updateTitleBar(v: WifiSettingsActivityV7) {
            if (v.hasUnsavedChanges()) {
                v.mTitleBarView.setRightTitleEnabled(true)
            } else {
                v.mTitleBarView.setRightTitleEnabled(false)
            }
        }

        /**
         * Copies the widget's enable flag, SSID and password into the given entry, overwriting its
         * previous values in place.
         */
        fun fillWifiFromItem(wifi: WifiResponse.Wifi, v: WifiSetItemWidgetV7) {
            wifi.enable = v.enable
            wifi.ssid = v.ssid
            wifi.password = v.pwd
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_settings_activity_v7
    }

    /**
     * Reads the lateinit widget fields, so initView must already have assigned them; otherwise the
     * first access throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        val txt24G = getString(R.string.overseas_wifi_settings_24g_wifi)
        val txtSSID24G = getString(R.string.product_router_wifi_settings_ssid)
        val txtPwd24G = getString(R.string.product_router_wifi_settings_password)
        val txtAuth24G = getString(R.string.overseas_wifi_settings_authentication)
        val txtHide24G = getString(R.string.product_router_wifi_settings_hide)

        val txt5G = getString(R.string.overseas_wifi_settings_5g_wifi)
        val txtSSID5G = getString(R.string.product_router_wifi_settings_ssid)
        val txtPwd5G = getString(R.string.product_router_wifi_settings_password)
        val txtAuth5G = getString(R.string.overseas_wifi_settings_authentication)
        val txtHide5G = getString(R.string.product_router_wifi_settings_hide)

        val arrIndex = WifiConfigUtils.HOUR_OPTIONS

        val productType = AbsProductAbsViewModel.productType
        val productArea = AbsProductAbsViewModel.productArea

        val title = WifiConfigUtils.getProductDisplayName(productType.deviceModelName, productArea)

        // show view and name
        mView24GItem.setTitles(txt24G, txtSSID24G, txtPwd24G, txtHide24G)
        mView5GItem.setTitles(txt5G, txtSSID5G, txtPwd5G, txtHide5G)

        mViewDoubleOnItem.setPwdFormatTips(title)
        mView24GItem.setPwdFormatTips(title)
        mView5GItem.setPwdFormatTips(title)
        // InputFilter set
        WifiConfigUtils.addSsidFiltersForBand(productType.deviceModelName, productArea, mViewDoubleOnItem.viewSsid, WifiSecurityUtils.WifiBandMode.G24)
        WifiConfigUtils.addSsidFiltersForBand(productType.deviceModelName, productArea, mView24GItem.viewSsid, WifiSecurityUtils.WifiBandMode.G24)
        WifiConfigUtils.addSsidFiltersForBand(productType.deviceModelName, productArea, mView5GItem.viewSsid, WifiSecurityUtils.WifiBandMode.G5)

        WifiConfigUtils.addPasswordFilters(productType.deviceModelName, productArea, mViewDoubleOnItem.viewPassword)
        WifiConfigUtils.addPasswordFilters(productType.deviceModelName, productArea, mView24GItem.viewPassword)
        WifiConfigUtils.addPasswordFilters(productType.deviceModelName, productArea, mView5GItem.viewPassword)

        val errPwdTip = WifiConfigUtils.getProductDisplayName(productType.deviceModelName, productArea)
        val errPwdTipIsEmpty = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        val errSsidIsEmpty = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)

        mViewDoubleOnItem.tipWhenPwdEmpty = errPwdTipIsEmpty
        mViewDoubleOnItem.tipWhenPwdNotEmpty = errPwdTip
        mView24GItem.tipWhenPwdEmpty = errPwdTipIsEmpty
        mView24GItem.tipWhenPwdNotEmpty = errPwdTip
        mView5GItem.tipWhenPwdEmpty = errPwdTipIsEmpty
        mView5GItem.tipWhenPwdNotEmpty = errPwdTip

        mViewDoubleOnItem.tipWhenSsidEmpty = errSsidIsEmpty
        mViewDoubleOnItem.tipWhenSsidNotEmpty = ""
        mView24GItem.tipWhenSsidEmpty = errSsidIsEmpty
        mView24GItem.tipWhenSsidNotEmpty = ""
        mView5GItem.tipWhenSsidEmpty = errSsidIsEmpty
        mView5GItem.tipWhenSsidNotEmpty = ""

        // loadingDialog is assigned before the subscription is made, so the field is already set
        // when the first emission or error arrives.
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // With RxJava's subscribe(onNext, onError), callback 0 receives each emitted value and
        // callback 1 receives a failure. Adding the subscription to disposables ties its lifetime
        // to the activity's.
        val subscription = getViewModel().routerWifiInfoListObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(WifiSettingsV7Callback(this, 0), WifiSettingsV7Callback(this, 1))
        disposables.add(subscription)
    }

    override fun initView() {
        super.initView()
        mTitleBarView = findViewById(R.id.title_bar)

        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)

        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)

        mTitleBarView.setRightTitleEnabled(false)
    }


    /**
     * Back is routed through confirmExit instead of closing directly, so unsaved edits prompt a
     * confirmation first.
     */
    override fun onBackPressed() {
        confirmExit()
    }



    override fun onDestroy() {
        super.onDestroy()

        // Each widget holds its own disposables, which are cleared here after the base class has
        // torn down.
        mViewDoubleOnItem.disposables.clear()
        mView24GItem.disposables.clear()
        mView5GItem.disposables.clear()
    }

    /**
     * check whether there are modify data to save before quit
     */
    fun hasUnsavedChanges(): Boolean {
        var doubleChanged = false
        // If wifiResponse is still null, the left side is null and never equals the switch's
        // Boolean, so the screen counts as changed.
        if (wifiResponse?.isDoubleBandEnable() != mDoubleSwitchView.isChecked()) {
            doubleChanged = true
        }

        var changed = false
        var changed5g = false
        if (wifiResponse?.wifis != null && wifiResponse?.wifis != null) {
            for (wifi in wifiResponse?.wifis!!) {
                // While the switch is on, only the entry with index "1" is compared, against the
                // dual-band widget. The 5G entries are skipped, so edits in the 5G widget do not
                // count in this mode.
                if (mDoubleSwitchView.isChecked()) {
                    // 24G enable double band mode
                    if ("1" == wifi.ssidIndex) {
                        changed = mViewDoubleOnItem.isChanged(wifi)
                    }
                }
                else if ("1" == wifi.ssidIndex) {
                    // read 2.4G view
                    changed = mView24GItem.isChanged(wifi)
                }
                else {
                    // the 5G ssid index is 9 on these models and 5 on the others
                    val productType = getViewModel().getProductType()
                    // For example, ROUTER_HG6144F gives "9", so an entry with ssidIndex "5" is
                    // ignored for that model. Any type not listed gives "5".
                    val ssidIndex5g = if (productType != ProductType.ROUTER_XR2142T && productType != ProductType.ROUTER_XR2242T
                        && productType != ProductType.ROUTER_HG6144F && productType != ProductType.ROUTER_HG6145F3
                        && productType != ProductType.ROUTER_SR4201SA) "5" else "9"
                    // Entries matching neither "1" nor the 5G index, such as guest networks, are
                    // not checked at all.
                    if (ssidIndex5g == wifi.ssidIndex) {
                        // read 5G view
                        changed5g = mView5GItem.isChanged(wifi)
                    }
                }
            }
        }
        // A change in any one of the three sources is enough. If several entries share an index,
        // only the last one compared decides its flag.
        return doubleChanged || changed || changed5g
    }

    fun confirmExit() {
        // need check and jump
        if (hasUnsavedChanges()) {
            val title = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title)
            val btnPos = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_sure)
            val btnNag = com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            val dialog = DialogFactory.createConfirmDialog(title, btnPos, btnNag)
            // Only the confirm callback closes the screen here; nothing is saved before finish().
            dialog.confirmCallback = { finish() }
            dialog.showDialog()
        }
        else {
            finish()
        }
    }

    fun getViewModel(): WifiSettingsViewModel {
        return viewModel
    }
}
