/*
 * Shows and edits a router's Wi‑Fi settings as one dual-band entry or separate 2.4G and 5G
 * entries, depending on a double-band switch. initView binds the title bar, switch and three item
 * widgets. initData then sets up labels, input filters and tips, shows a loading dialog and
 * subscribes to the view model's Wi‑Fi info stream. Each emission is copied into response and
 * fills the widgets. compareData checks the switch and widgets against that copy: it disables or
 * enables the title bar's right action through updateTitleBar, and it decides whether exitPage
 * asks before closing.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogFactory
import app.dialog.RxUtils
import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV4
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.google.gson.Gson
import app.router.util.WifiConfigUtils

class WifiSettingsActivityV4 : WifiSettingsActivityBase() {

    /**
     * Supplies the Wi‑Fi info stream plus the product type and area used for filters, provisioning
     * time and the 5G index choice.
     */
    private val viewModel by viewModels<WifiSettingsViewModel>()
    private val gson by lazy { Gson() }
    private lateinit var mTitleBarView : MFCommonTitleBarWidget
    private lateinit var mDoubleSwitchView : SwitchView
    private lateinit var mViewDoubleOnItem : WifiSetItemWidgetV4
    private lateinit var mView24GItem : WifiSetItemWidgetV4
    private lateinit var mView5GItem : WifiSetItemWidgetV4

    /**
     * Copy of the last loaded configuration that compareData checks the UI against; while it is
     * null, compareData reports a change.
     */
    private var response : WifiResponse? = null
    /**
     * A second copy decoded separately from the same emission, so it shares no objects with
     * response.
     */
    private var savedResponse : WifiResponse? = null

    private var loadingDialog : LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.overseas_wifi_settings_activity_v4

    override fun initData() {

        val double24g_ssid_title = getString(R.string.overseas_wifi_settings_24g_wifi)
        val double24g_ssid_hint = getString(R.string.product_router_wifi_settings_ssid)
        val double24g_password_hint = getString(R.string.product_router_wifi_settings_password)
        val double24g_authmode_hint = getString(R.string.overseas_wifi_settings_authentication)
        val double24g_hide_hint = getString(R.string.product_router_wifi_settings_hide)

        val double5g_ssid_title = getString(R.string.overseas_wifi_settings_5g_wifi)
        val double5g_ssid_hint = getString(R.string.product_router_wifi_settings_ssid)
        val double5g_password_hint = getString(R.string.product_router_wifi_settings_password)
        val double5g_authmode_hint = getString(R.string.overseas_wifi_settings_authentication)
        val double5g_hide_hint = getString(R.string.product_router_wifi_settings_hide)

        val hourOptions = WifiConfigUtils.HOUR_OPTIONS

        // Display name built from the device model and area; it is passed to each item as its
        // password format tip.
        val productName = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )

        // Only the separate-band items get titles and hints here; the dual-band item keeps
        // whatever its layout provides.
        mView24GItem.setTitles(double24g_ssid_title, double24g_ssid_hint, double24g_password_hint, double24g_authmode_hint, double24g_hide_hint)
        mView5GItem.setTitles(double5g_ssid_title, double5g_ssid_hint, double5g_password_hint, double5g_authmode_hint, double5g_hide_hint)

        mViewDoubleOnItem.setPwdFormatTips(productName)
        mView24GItem.setPwdFormatTips(productName)
        mView5GItem.setPwdFormatTips(productName)

        /**
         * 产品类型
         */
        val deviceModelName = AbsProductAbsViewModel.productType.deviceModelName
        val countryCode = AbsProductAbsViewModel.productArea
        /**
         * 双频合一连接配置SSID输入过滤
         */
        WifiConfigUtils.addSsidFiltersForBand(
            deviceModelName, countryCode,
            mViewDoubleOnItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        /**
         * 2.4G连接配置SSID输入过滤
         */
        WifiConfigUtils.addSsidFiltersForBand(
            deviceModelName, countryCode,
            mView24GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        /**
         * 5G连接配置SSID输入过滤
         */
        WifiConfigUtils.addSsidFiltersForBand(
            deviceModelName, countryCode,
            mView5GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G5
        )
        /**
         * 双频合一连接配置Password输入过滤
         */
        WifiConfigUtils.addPasswordFilters(deviceModelName, countryCode, mViewDoubleOnItem.viewPassword)
        /**
         * 2.4G连接配置Password输入过滤
         */
        WifiConfigUtils.addPasswordFilters(deviceModelName, countryCode, mView24GItem.viewPassword)
        /**
         * 5G连接配置Password输入过滤
         */
        WifiConfigUtils.addPasswordFilters(deviceModelName, countryCode, mView5GItem.viewPassword)


        /**
         * tips
         */
        val tipsWhenPwdEmpty = CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        // The tip for a non-empty password is the same product display name as productName above.
        val tipsWhenPwdNotEmpty = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
        val tipsWhenSsidEmpty = CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)
        val tipsWhenSsidNotEmpty = ""

        mViewDoubleOnItem.tipWhenPwdEmpty = tipsWhenPwdEmpty
        mViewDoubleOnItem.tipWhenPwdNotEmpty = tipsWhenPwdNotEmpty
        mView24GItem.tipWhenPwdEmpty = tipsWhenPwdEmpty
        mView24GItem.tipWhenPwdNotEmpty = tipsWhenPwdNotEmpty
        mView5GItem.tipWhenPwdEmpty = tipsWhenPwdEmpty
        mView5GItem.tipWhenPwdNotEmpty = tipsWhenPwdNotEmpty
        mViewDoubleOnItem.tipWhenSsidEmpty = tipsWhenSsidEmpty
        mViewDoubleOnItem.tipWhenSsidNotEmpty = tipsWhenSsidNotEmpty
        mView24GItem.tipWhenSsidEmpty = tipsWhenSsidEmpty
        mView24GItem.tipWhenSsidNotEmpty = tipsWhenSsidNotEmpty
        mView5GItem.tipWhenSsidEmpty = tipsWhenSsidEmpty
        mView5GItem.tipWhenSsidNotEmpty = tipsWhenSsidNotEmpty


        // The loading dialog stays up until the success or error callback dismisses it.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        // Callbacks run on the main thread because they touch views; each emission rebuilds the
        // form from scratch.
        val disposable = viewModel.routerWifiInfoListObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadingDialog?.dismiss()
                    findViewById<ScrollView>(R.id.form)?.visibility = View.VISIBLE
                    // Serialising to JSON and parsing it back gives a deep copy, so later edits to
                    // response never reach the emitted object.
                    response = gson.fromJson(gson.toJson(it), WifiResponse::class.java)
                    savedResponse = gson.fromJson(gson.toJson(it), WifiResponse::class.java)
                    
                    // The form starts in its loaded state: compareData sees no change until the
                    // user edits something.
                    response?.let { response ->
                        mDoubleSwitchView.setChecked(response.isDoubleBandEnable())

                        findViewById<ScrollView?>(R.id.form)?.requestFocusFromTouch()

                        // Index "1" goes to the dual-band item when double band is on and to the
                        // 2.4G item otherwise. Index "5" or "9" fills the 5G item only when double
                        // band is off. Any other index is ignored.
                        for (wifi in response.wifis) {
                            when (wifi.ssidIndex) {
                                "1" -> {
                                    if (!response.isDoubleBandEnable()) {
                                        mView24GItem.displayData(wifi)
                                        // The provisioning-time subscription starts with the first
                                        // entry of HOUR_OPTIONS, or null if that list is empty,
                                        // and is kept in the activity's disposables.
                                        disposables.add(
                                            mView24GItem.initProvisioningTime(
                                                WifiSecurityUtils.WifiBandMode.G24,
                                                viewModel.getProductType(),
                                                WifiConfigUtils.HOUR_OPTIONS.firstOrNull(),
                                                viewModel.getProductArea()
                                            )
                                        )
                                    } else {
                                        mViewDoubleOnItem.displayData(wifi)
                                    }
                                }

                                // 部分机型的 5G 使用 9 号索引
                                "5", "9" -> {
                                    if (!response.isDoubleBandEnable()) {
                                        mView5GItem.displayData(wifi)
                                        disposables.add(
                                            mView5GItem.initProvisioningTime(
                                                WifiSecurityUtils.WifiBandMode.G5,
                                                viewModel.getProductType(),
                                                WifiConfigUtils.HOUR_OPTIONS.firstOrNull(),
                                                viewModel.getProductArea()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Animation is turned off so that setting the loaded state does not play a
                        // toggle animation. It is turned back on so later user toggles animate.
                        mDoubleSwitchView.getSwitchBtn().setNotAllowAnimate()
                        mDoubleSwitchView.setChecked(response.isDoubleBandEnable())
                        mDoubleSwitchView.getSwitchBtn().setAllowAnimate()

                        // Just after loading nothing differs, so the save action stays disabled.
                        mTitleBarView.setRightTitleEnabled(false)
                    }
                },
                {
                    loadingDialog?.dismiss()
                    // On error the form is hidden and the page closes once the error toast is
                    // shown; no partial data is displayed.
                    findViewById<ScrollView>(R.id.form)?.visibility = View.GONE
                    WifiSettingsViewModel.toastError(it)
                    finish()
                }
            )
        // Kept in the inherited disposables container together with the provisioning-time
        // subscriptions added during loading.
        disposables.add(disposable)
    }

    override fun initView()
    {
        super.initView()
        mTitleBarView = findViewById(R.id.title_bar)
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)

        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)

        // The right title action starts disabled; updateTitleBar enables it only once compareData
        // reports a change.
        mTitleBarView.setRightTitleEnabled(false)
    }

    override fun onBackPressed() = exitPage()

    override fun onDestroy() {
        super.onDestroy()
        // Each item widget owns its own CompositeDisposable. clear() disposes what it holds and
        // leaves the container usable.
        mViewDoubleOnItem.compositeDisposable.clear()
        mView24GItem.compositeDisposable.clear()
        mView5GItem.compositeDisposable.clear()
    }

    // true when the switch or any displayed wifi config differs from the loaded data
    private fun compareData() = run {
        // This is true when the switch still matches the loaded double-band state. Example: loaded
        // state off, switch now on, so false, and the result is true. With no response it is
        // false, so any call before loading reports a change.
        val switchChecked = response?.let { r -> r.isDoubleBandEnable() == mDoubleSwitchView.isChecked() } ?: false

        var wlan0Unchanged = true
        var wlan1Unchanged = true
        response?.wifis?.forEach {
            // With double band on, only the index "1" entry is checked, against the dual-band
            // item. The 2.4G and 5G widgets are then ignored.
            if(mDoubleSwitchView.isChecked())
            {
                if("1" == it.ssidIndex){
                    // If several entries share index "1", the last one checked decides the result.
                    wlan0Unchanged = mViewDoubleOnItem.isConfigUnchanged(it)
                }
            }else{
                when(it.ssidIndex)
                {
                    "1" -> wlan0Unchanged = mView24GItem.isConfigUnchanged(it)

                    else -> {
                        // 部分机型的 5G 使用 9 号索引
                        val ssidIndex = when (viewModel.getProductType()) {
                            // Here the 5G index depends on the product type: these models use "9"
                            // and the rest use "5". An entry with the other index is not compared.
                            ProductType.ROUTER_XR2142T,
                            ProductType.ROUTER_XR2242T,
                            ProductType.ROUTER_HG6144F,
                            ProductType.ROUTER_HG6145F3,
                            ProductType.ROUTER_SR4201SA -> "9"
                            else -> "5"
                        }
                        if (ssidIndex == it.ssidIndex) {
                            wlan1Unchanged = mView5GItem.isConfigUnchanged(it)
                        }
                    }
                }
            }
        }
        // The result is true if any of three things holds: the switch moved, the 2.4G or dual-band
        // config changed, or the 5G config changed.
        switchChecked.not() || !wlan0Unchanged || !wlan1Unchanged
    }



    /**
     * This returns Unit, so it can be the expression body of onBackPressed.
     */
    private fun exitPage() = Unit.apply {
        // If anything changed, a confirm dialog appears. Only its confirm button closes the page;
        // cancel leaves the edits in place.
        if(compareData())
        {
            DialogFactory.createConfirmDialog(
                CommonUtils.getString(this@WifiSettingsActivityV4, R.string.product_router_not_saved_and_leave_dlg_title),
                CommonUtils.getString(this@WifiSettingsActivityV4, R.string.product_router_dlg_sure),
                CommonUtils.getString(this@WifiSettingsActivityV4, R.string.product_router_dlg_cancel)).apply {
                confirmCallback = {finish()}
            }.showDialog()
        }else{
            finish()
        }
    }

    companion object {

        /**
         * This lives in the companion and takes the activity explicitly, yet it can still reach
         * the private compareData and title bar. It enables the save action only while there are
         * unsaved changes.
         */
        fun updateTitleBar(activity: WifiSettingsActivityV4) {
            if (activity.compareData()) {
                activity.mTitleBarView.setRightTitleEnabled(true)
            } else {
                activity.mTitleBarView.setRightTitleEnabled(false)
            }
        }

        /**
         * Writes the widget's current values into the given Wi‑Fi entry in place, changing that
         * object. The widget's hide value goes into advertisementEnable.
         */
        fun fillWifi(wifi: WifiResponse.Wifi, widget: WifiSetItemWidgetV4) {
            wifi.enable = widget.enable
            wifi.ssid = widget.ssid
            wifi.advertisementEnable = widget.hide
            wifi.password = widget.pwd
            wifi.encrypt = widget.authMode
        }
    }
}
