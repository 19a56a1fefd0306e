/*
 * Lets the user edit the router's WiFi settings either through one combined item or through
 * separate 2.4G and 5G items, chosen by a double-band switch. initView binds the views and
 * disables the title bar's right action. initData then labels the item widgets and attaches
 * product-specific SSID and password filters and hint texts. It also shows a loading dialog and
 * subscribes to the view model's WiFi info stream. isWifiChanged compares the switch and widgets
 * with wifiResponse; updateTitleBar and confirmExit both act on that result, and applyWidgetToWifi
 * copies a widget's values back into one WiFi entry.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogFactory
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV8
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.welmerex.terminal.widget.widget.SwitchView
import app.dialog.RxUtils
import app.router.util.WifiConfigUtils

/**
 * WiFi settings activity (v8)
 */
class WifiSettingsActivityV8:WifiSettingsActivityBase() {

    /**
     * Obtained through the viewModels() delegate, so the same instance survives configuration
     * changes. It supplies the WiFi info stream and the product type that isWifiChanged uses to
     * pick the 5G index.
     */
    val viewModel: WifiSettingsViewModel by viewModels()
    // 0 closes the screen through the handlers' 500 ms timer case after a save; any other value uses delayBy(500)
    val lazyDelegate = lazy { 0 }

    override fun getLayoutId(): Int =
        R.layout.overseas_wifi_settings_activity_v8

    /**
     * These are assigned in initView. initData, isWifiChanged and onDestroy read them, so initView
     * must run first; reading a lateinit property before it is assigned throws.
     */
    lateinit var mTitleBarView: MFCommonTitleBarWidget
    lateinit var mDoubleSwitchView: SwitchView
    /**
     * The single item used for both bands while the double switch is on. It gets the 2.4G SSID
     * filter.
     */
    lateinit var mViewDoubleOnItem: WifiSetItemWidgetV8
    lateinit var mView24GItem: WifiSetItemWidgetV8
    lateinit var mView5GItem: WifiSetItemWidgetV8

    /**
     * The reference that isWifiChanged compares against. While it is null, the switch comparison
     * never succeeds, so the screen always counts as changed.
     */
    var wifiResponse: WifiResponse? = null
    var savedWifiResponse: WifiResponse? = null

    var loadingDialog: LoadingDialog? = null

    override fun initData() {

        // The 2.4G and 5G label sets differ only in their title; the SSID, password,
        // authentication and hide labels come from the same resources.
        val title24G = getString(R.string.overseas_wifi_settings_24g_wifi)
        val ssid24G = getString(R.string.product_router_wifi_settings_ssid)
        val password24G = getString(R.string.product_router_wifi_settings_password)
        val authentication24G = getString(R.string.overseas_wifi_settings_authentication)
        val hide24G = getString(R.string.product_router_wifi_settings_hide)

        val title5G = getString(R.string.overseas_wifi_settings_5g_wifi)
        val ssid5G = getString(R.string.product_router_wifi_settings_ssid)
        val password5G = getString(R.string.product_router_wifi_settings_password)
        val authentication5G = getString(R.string.overseas_wifi_settings_authentication)
        val hide5G = getString(R.string.product_router_wifi_settings_hide)

        val hourTexts=WifiConfigUtils.HOUR_OPTIONS

        // Used as the password format tip on all three items.
        val productName = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea
        )

        mView24GItem.setTitles(
            title24G, ssid24G, password24G, authentication24G, hide24G
        )
        mView5GItem.setTitles(
            title5G, ssid5G, password5G, authentication5G, hide5G
        )

        mViewDoubleOnItem.setPwdFormatTips(productName)
        mView24GItem.setPwdFormatTips(productName)
        mView5GItem.setPwdFormatTips(productName)

        // The combined item is filtered like the 2.4G item; only the 5G item gets the G5 band
        // filter.
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewDoubleOnItem.viewSsid,
            WifiBandMode.G24
        )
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

        // All three items get the same password filters for this product and area.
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

        // Computed with the same arguments as productName. It becomes the hint shown once a
        // password has been typed.
        val pwdFormatTip = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea
        )

        val tipWhenPwdEmpty = CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        val tipWhenSsidEmpty = CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)

        mViewDoubleOnItem.tipWhenPwdEmpty = tipWhenPwdEmpty
        mViewDoubleOnItem.tipWhenPwdNotEmpty = pwdFormatTip
        mViewDoubleOnItem.tipWhenSsidEmpty = tipWhenSsidEmpty
        // No hint is set for a non-empty SSID.
        mViewDoubleOnItem.tipWhenSsidNotEmpty = ""

        mView24GItem.tipWhenPwdEmpty = tipWhenPwdEmpty
        mView24GItem.tipWhenPwdNotEmpty = pwdFormatTip
        mView24GItem.tipWhenSsidEmpty = tipWhenSsidEmpty
        mView24GItem.tipWhenSsidNotEmpty = ""

        mView5GItem.tipWhenPwdEmpty = tipWhenPwdEmpty
        mView5GItem.tipWhenPwdNotEmpty = pwdFormatTip
        mView5GItem.tipWhenSsidEmpty = tipWhenSsidEmpty
        mView5GItem.tipWhenSsidNotEmpty = ""

        // Shown before the subscription below; this method never dismisses it.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        // The two handler instances are the success and error consumers: index 0 receives each
        // WiFi info emission and index 1 receives an error, both delivered on the main thread.
        var disposable = viewModel.routerWifiInfoListObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiSettingsEventHandler2(this, 0), WifiSettingsEventHandler2(this, 1))
        this.disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        mTitleBarView = findViewById(R.id.title_bar)

        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)
        // The right title starts disabled; updateTitleBar enables it only while isWifiChanged
        // returns true.
        mTitleBarView.setRightTitleEnabled(false)

    }

    /**
     * Routes back presses through the unsaved-changes check instead of finishing at once.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each item widget owns its own disposables, which are disposed here separately from the
        // activity's container.
        mViewDoubleOnItem.disposables.dispose()
        mView24GItem.disposables.dispose()
        mView5GItem.disposables.dispose()
    }

    /**
     * Returns true when any compared item's matchesWifi result is true, or when the switch state
     * differs from the stored double-band state. With the switch on, only the combined item is
     * compared, and only against the entry with ssidIndex "1". With the switch off, the 2.4G item
     * is compared with "1" and the 5G item with the product's 5G index.
     */
    internal fun isWifiChanged(): Boolean {
        var doubleSwitchEqual = false
        wifiResponse?.run {
            if (isDoubleBandEnable() == mDoubleSwitchView.isChecked) {
                doubleSwitchEqual = true
            }
        }

        var isWifiChanged24G = false
        var isWifiChanged5G = false

        // If several entries share an index, the last one checked sets the flag.
        wifiResponse?.wifis?.let {
            for (wifi in it) {
                if (mDoubleSwitchView.isChecked) {
                    if ("1" == wifi.ssidIndex){
                        isWifiChanged24G = mViewDoubleOnItem.matchesWifi(wifi)
                    }
                } else {
                    val index24g = "1"
                    // For example, on ROUTER_HG6144F, entries "1", "5" and "9" compare the 5G item
                    // only against "9"; on a product not listed here, it is compared against "5".
                    val index5g = when (viewModel.getProductType()) {
                        ProductType.ROUTER_XR2142T,
                        ProductType.ROUTER_XR2242T,
                        ProductType.ROUTER_HG6144F,
                        ProductType.ROUTER_HG6145F3,
                        ProductType.ROUTER_SR4201SA -> {
                            "9"
                        }
                        else -> {
                            "5"
                        }
                    }

                    if (index24g == wifi.ssidIndex) {
                        isWifiChanged24G = mView24GItem.matchesWifi(wifi)
                    }
                    if (index5g == wifi.ssidIndex) {
                        isWifiChanged5G = mView5GItem.matchesWifi(wifi)
                    }
                }
            }
        }

        // A null wifis list leaves both band flags false, so the switch comparison alone decides
        // the result.
        return isWifiChanged24G || isWifiChanged5G || !doubleSwitchEqual
    }

    internal fun confirmExit() {
        if (isWifiChanged()) {
            // Only the confirm callback finishes the activity; otherwise the user stays on the
            // screen with their edits.
            DialogFactory.createConfirmDialog(
                CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            ).apply {
                confirmCallback = {
                        finish()
                }
            }.showDialog()
        } else {
            finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sets the right title's enabled state to match isWifiChanged, so it can be called after
         * any edit to keep the action in step.
         */
        internal fun updateTitleBar(v: WifiSettingsActivityV8) {
            if (v.isWifiChanged()) {
                v.mTitleBarView.setRightTitleEnabled(true)
            } else {
                v.mTitleBarView.setRightTitleEnabled(false)
            }
        }

        /**
         * Copies the widget's current values into the given entry in place. The widget's hide flag
         * is stored in advertisementEnable and its authMode in encrypt.
         */
        internal fun applyWidgetToWifi(wifi: WifiResponse.Wifi, v: WifiSetItemWidgetV8) {
            wifi.run {
                enable = v.enable
                ssid = v.ssid
                advertisementEnable = v.hide
                password = v.pwd
                encrypt = v.authMode
            }
        }
    }
}
