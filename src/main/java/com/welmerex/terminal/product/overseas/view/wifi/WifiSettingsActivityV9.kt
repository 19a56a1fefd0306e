/*
 * Edits a router's Wi-Fi as either one combined entry or separate 2.4G and 5G entries, picked by a
 * double-band switch. initView finds the title bar, switch, tip text and three item widgets.
 * initData then sets their titles, tips and input filters from the product model and area, opens a
 * loading dialog and subscribes to the IoT assistant stream. hasUnsavedChanges compares the switch
 * and widgets with the loaded wifiResponse, and its result drives updateTitleBar and the leave
 * prompt in confirmExit, which back presses also use. Each item widget's disposables are cleared
 * on destroy.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV9
import com.welmerex.terminal.product.overseas.viewmodel.IotAssistantViewModel
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import app.dialog.RxUtils
import dialog.DialogFactory
import app.router.util.WifiConfigUtils

class WifiSettingsActivityV9 : WifiSettingsActivityBase() {
    val viewModelDelegate = viewModels<WifiSettingsViewModel>()//明确指出使用 viewModels 委托
    val wifiSettingsViewModel get() = viewModelDelegate.value//getter 方法
    /**
     * Built directly in initData with its constructor rather than through the viewModels delegate,
     * and its observable is subscribed there.
     */
    lateinit var iotAssistantViewModel: IotAssistantViewModel
    val cachedLazy: Lazy<MutableList<WifiResponse.Wifi>> = lazy {
        mutableListOf<WifiResponse.Wifi>()
    }
    companion object{
        val requestCode=0
    }
    lateinit var mTitleBarView: MFCommonTitleBarWidget
    lateinit var mDoubleSwitchView: SwitchView
    lateinit var mViewDoubleOnItem: WifiSetItemWidgetV9
    lateinit var mView24GItem: WifiSetItemWidgetV9
    lateinit var mView5GItem: WifiSetItemWidgetV9
    /**
     * Loaded router state that hasUnsavedChanges checks against; while it is null, singleEnable
     * stays false, so the screen always counts as unsaved.
     */
    var wifiResponse : WifiResponse? =null
    var savedWifiResponse: WifiResponse? = null
    lateinit var loadingDialog: LoadingDialog
    lateinit var mViewBandSteeringTip:TextView
    override fun getLayoutId(): Int {
        return R.layout.overseas_wifi_settings_activity_v9
    }

    /**
     * Requires initView to have run first, since every widget used here is a lateinit set there;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        iotAssistantViewModel = IotAssistantViewModel()
        val SSID24G = getString(R.string.overseas_wifi_settings_24g_wifi)
        val ssid = getString(R.string.product_router_wifi_settings_ssid)
        val pwd = getString(R.string.product_router_wifi_settings_password)
        val auth = getString(R.string.overseas_wifi_settings_authentication)
        val hd = getString(R.string.product_router_wifi_settings_hide)
        val SSID5G = getString(R.string.overseas_wifi_settings_5g_wifi)
        val ssid5g = getString(R.string.product_router_wifi_settings_ssid)
        val pwd5g = getString(R.string.product_router_wifi_settings_password)
        val auth5g = getString(R.string.overseas_wifi_settings_authentication)
        val hd5g = getString(R.string.product_router_wifi_settings_hide)
        val hourOptions = WifiConfigUtils.HOUR_OPTIONS
        val productDisplayName = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
        // The combined item gets no titles here, only format tips, filters and check tips.
        mView24GItem.setTitles(SSID24G, ssid, pwd, hd)
        mView5GItem.setTitles(SSID5G, ssid5g, pwd5g, hd5g)
        // pwdFormatTips
        mViewDoubleOnItem.showPwdFormatTips(productDisplayName)
        mView24GItem.showPwdFormatTips(productDisplayName)
        mView5GItem.showPwdFormatTips(productDisplayName)
        // input filters for ssid and password
        val aProductType = AbsProductAbsViewModel.productType
        val productDisplayName1 = AbsProductAbsViewModel.productArea
        // SSID filters use the G24 band mode for both the combined item and the 2.4G item, and G5
        // only for the 5G item.
        WifiConfigUtils.addSsidFiltersForBand(
            aProductType.deviceModelName,
            productDisplayName1,
            mViewDoubleOnItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        val aProductType24 = AbsProductAbsViewModel.productType
        val productDisplayName1_24G = AbsProductAbsViewModel.productArea
        WifiConfigUtils.addSsidFiltersForBand(
            aProductType24.deviceModelName,
            productDisplayName1_24G,
            mView24GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        val aProductType5G = AbsProductAbsViewModel.productType
        val productDisplayName1_5G = AbsProductAbsViewModel.productArea
        WifiConfigUtils.addSsidFiltersForBand(
            aProductType5G.deviceModelName,
            productDisplayName1_5G,
            mView5GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G5
        )
        val aProductTypePwd = AbsProductAbsViewModel.productType
        val productDisplayName1Pwd = AbsProductAbsViewModel.productArea
        // Password filters take no band, so all three items get the same rules for the current
        // model and area.
        WifiConfigUtils.addPasswordFilters(
            aProductTypePwd.deviceModelName,
            productDisplayName1Pwd,
            mViewDoubleOnItem.viewPassword
        )
        val aProductType2 = AbsProductAbsViewModel.productType
        val productDisplayName2 = AbsProductAbsViewModel.productArea
        WifiConfigUtils.addPasswordFilters(
            aProductType2.deviceModelName,
            productDisplayName2,
            mView24GItem.viewPassword
        )
        val aProductType3 = AbsProductAbsViewModel.productType
        val productDisplayName3 = AbsProductAbsViewModel.productArea
        WifiConfigUtils.addPasswordFilters(
            aProductType3.deviceModelName,
            productDisplayName3,
            mView5GItem.viewPassword
        )
        // Computed from the same model and area as productDisplayName at the top; it becomes each
        // item's tipWhenPwdNotEmpty.
        val productDisplayName4 = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
        val pwdCheckTipWhenEmpty = CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        val ssidCheckTipWhenEmpty = CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)
        mViewDoubleOnItem.tipWhenPwdEmpty = pwdCheckTipWhenEmpty
        mViewDoubleOnItem.tipWhenPwdNotEmpty = productDisplayName4
        mView24GItem.tipWhenPwdEmpty = pwdCheckTipWhenEmpty
        mView24GItem.tipWhenPwdNotEmpty = productDisplayName4
        mView5GItem.tipWhenPwdEmpty = pwdCheckTipWhenEmpty
        mView5GItem.tipWhenPwdNotEmpty = productDisplayName4
        mViewDoubleOnItem.tipWhenSsidEmpty = ssidCheckTipWhenEmpty
        mViewDoubleOnItem.tipWhenSsidNotEmpty = ""
        mView24GItem.tipWhenSsidEmpty = ssidCheckTipWhenEmpty
        mView24GItem.tipWhenSsidNotEmpty = ""
        mView5GItem.tipWhenSsidEmpty = ssidCheckTipWhenEmpty
        mView5GItem.tipWhenSsidNotEmpty = ""
        val str = CommonUtils.getString(this, R.string.product_router_loading)
        // Kept in loadingDialog; this method opens it but does not close it.
        loadingDialog = RxUtils.showLoading(str)
        // Results move to the main thread. WifiSettingsHandler(this, 0) receives each emitted
        // value and WifiSettingsHandler(this, 1) receives any error. The subscription goes into
        // disposables with the screen's others.
        val subscribe = iotAssistantViewModel.getIotAssistantObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                WifiSettingsHandler(this, 0),
                WifiSettingsHandler(this, 1)
            )
        disposables.add(subscribe)
    }

    override fun initView() {
        super.initView()
        mTitleBarView = findViewById(R.id.title_bar)
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mViewBandSteeringTip = findViewById(R.id.band_steering_tip)
        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)
        // The right title action starts disabled and changes only when updateTitleBar runs.
        mTitleBarView.setRightTitleEnabled(false)
    }
    /**
     * Enables the right title action exactly while hasUnsavedChanges returns true and disables it
     * otherwise.
     */
    fun updateTitleBar() {
        if (hasUnsavedChanges()) {
            mTitleBarView.setRightTitleEnabled(true)
        } else {
            mTitleBarView.setRightTitleEnabled(false)
        }
    }
    /**
     * Copies enable, ssid and password from the widget into wifi in place; every other field of
     * wifi keeps its loaded value.
     */
    fun applyWidgetToWifi(wifi: WifiResponse.Wifi, widget: WifiSetItemWidgetV9) {
        wifi.enable = widget.enable
        wifi.ssid = widget.ssid
        wifi.password = widget.pwd
    }
    /**
     * Back presses go through confirmExit, so unsaved edits trigger the leave prompt instead of an
     * immediate finish.
     */
    override fun onBackPressed() {
        confirmExit()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Each item widget keeps its own disposables; they are cleared here after the base class
        // has run its own onDestroy.
        mViewDoubleOnItem.disposables.clear()
        mView24GItem.disposables.clear()
        mView5GItem.disposables.clear()
    }
    /**
     * Returns true when a compared item reports a change or the switch differs from the loaded
     * double-band flag. Example: loaded double band on, switch now off, items untouched:
     * singleEnable stays false, so the result is true.
     */
    fun hasUnsavedChanges(): Boolean {
        var singleEnable = false
        var item24GUnchanged = false
        var item5GUnchanged = false
        if (wifiResponse != null && wifiResponse!!.isDoubleBandEnable() == mDoubleSwitchView.isChecked) {
            singleEnable = true
        }
        if (wifiResponse?.wifis != null) {
            // If several entries match the same index, each assignment overwrites the previous
            // one, so only the last match decides that flag.
            for (item in wifiResponse!!.wifis) {
                // With the switch on, only the entry whose ssidIndex is "1" is compared, against
                // the combined item; all other entries are ignored.
                if (mDoubleSwitchView.isChecked) {
                    if ("1" == item.ssidIndex) {
                        item24GUnchanged = mViewDoubleOnItem.isChanged(item)
                    }
                } else {
                    if ("1" == item.ssidIndex) {
                        item24GUnchanged = mView24GItem.isChanged(item)
                    } else {
                        // Every entry other than "1" reaches this branch. Only an entry whose
                        // index equals this model's 5G index is compared with the 5G item.
                        val productType = wifiSettingsViewModel.getProductType()
                        // these models report their 5G band under ssid index 9
                        val index5G =
                            if (productType != ProductType.ROUTER_XR2142T && productType != ProductType.ROUTER_XR2242T
                                && productType != ProductType.ROUTER_HG6144F
                                && productType != ProductType.ROUTER_HG6145F3
                                && productType != ProductType.ROUTER_SR4201SA
                            ) {
                                "5"
                            } else {
                                "9"
                            }

                        if (index5G == item.ssidIndex) {
                            item5GUnchanged = mView5GItem.isChanged(item)
                        }
                    }
                }
            }
        }
        // unsaved when an item reports a change or the double band switch differs from the loaded state
        return item24GUnchanged || item5GUnchanged || !singleEnable
    }
    /**
     * Finishes at once when nothing is unsaved. Otherwise it shows a confirm dialog and sets only
     * its confirm callback, which finishes the activity.
     */
    fun confirmExit() {
        if (hasUnsavedChanges()) {
            val dlgTitle= CommonUtils.getString(
                this, R.string.product_router_not_saved_and_leave_dlg_title
            )
            val dlgConfirm= CommonUtils.getString(this, R.string.product_router_dlg_sure)
            val dlgCancel= CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            val dialog =
                DialogFactory.createConfirmDialog(dlgTitle, dlgConfirm, dlgCancel)
            val dialogClickListener = {
                finish()
            }
            dialog.confirmCallback = dialogClickListener
            dialog.showDialog()
        } else {
            finish()
        }
    }
}
