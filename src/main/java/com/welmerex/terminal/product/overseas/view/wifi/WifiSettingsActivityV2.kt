/*
 * Shows and edits a router's Wi-Fi settings through a dual-band switch and three item widgets: one
 * for dual-band mode, one for 2.4G single-band mode and one for 5G single-band mode. initView
 * looks up the widgets. initData then sets their titles, input filters and hint texts, shows a
 * loading dialog and subscribes to the view model's router Wi-Fi list. onNetworkSuccess keeps the
 * received WifiResponse, binds its entries to the widgets by ssidIndex and refreshes the title
 * bar. isDataChanged compares the switch and the widgets with the held wifiResponse, and its
 * result controls both the title bar's right title and the confirmation shown when leaving.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import dialog.DialogFactory
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV2
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import app.dialog.RxUtils
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WifiSettingsActivityV2 : WifiSettingsActivityBase() {

    /**
     * Its right title is disabled in initView and afterwards enabled only while isDataChanged
     * returns true.
     */
    lateinit var mTitleBarView: MFCommonTitleBarWidget
    /**
     * The checked state of this switch decides which widgets isDataChanged compares, and it is
     * itself compared with isDoubleBandEnable of the held data.
     */
    lateinit var mDoubleSwitchView: SwitchView
    lateinit var mViewDoubleOnItem: WifiSetItemWidgetV2   // 双频模式开启时的WIFI配置
    lateinit var mView24GItem: WifiSetItemWidgetV2        // 2.4G单频模式时的WIFI配置
    lateinit var mView5GItem: WifiSetItemWidgetV2         // 5G单频模式时的WIFI配置

    // 用于记录当前获取到的WIFI路由器节点
    var wifiResponse: WifiResponse? = null
    /**
     * Holds the WifiResponse object as received in onNetworkSuccess, while wifiResponse holds its
     * copy; isDataChanged reads only wifiResponse.
     */
    var savedWifiResponse: WifiResponse? = null
    lateinit var loadingDialog: LoadingDialog
    val viewModel by viewModels<WifiSettingsViewModel>()

    override fun getLayoutId() = R.layout.overseas_wifi_settings_activity_v2

    /**
     * Reads the lateinit widgets, so initView must have assigned them first, otherwise Kotlin
     * throws UninitializedPropertyAccessException. Filters and tips go to all three widgets, but
     * titles go only to the 2.4G and 5G items.
     */
    override fun initData() {
        val title24g = getString(R.string.overseas_wifi_settings_24g_wifi)
        val hide24g = getString(R.string.product_router_wifi_settings_24g_hide)
        val title5g = getString(R.string.overseas_wifi_settings_5g_wifi)
        val hide5g = getString(R.string.product_router_wifi_settings_5g_hide)
        val ssidTitle = getString(R.string.product_router_wifi_settings_ssid)
        val pwdTitle = getString(R.string.product_router_wifi_settings_password)
        val authTitle = getString(R.string.overseas_wifi_settings_authentication)
        val encryptionTitle =
            getString(R.string.overseas_wifi_settings_encryption_mode)

        mView24GItem.setTitles(title24g, hide24g, ssidTitle, pwdTitle, authTitle, encryptionTitle)
        mView5GItem.setTitles(title5g, hide5g, ssidTitle, pwdTitle, authTitle, encryptionTitle)

        // 设置SSID的输入框过滤器
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mViewDoubleOnItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mView24GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        // Only the 5G item uses the G5 band rules; the dual-band item shares the G24 rules with
        // the 2.4G item.
        WifiConfigUtils.addSsidFiltersForBand(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea,
            mView5GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G5
        )

        // 设置WIFI密码的输入框过滤器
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

        // The tip shown when a password is present comes from the product display name looked up
        // by device model name and product area.
        val tipWhenPwdNotEmpty = WifiConfigUtils.getProductDisplayName(
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
        val tipWhenPwdEmpty = CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        val tipWhenSsidEmpty = CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)

        // 各频点WIFI设置提示
        mViewDoubleOnItem.tipWhenPwdEmpty = tipWhenPwdEmpty
        mViewDoubleOnItem.tipWhenPwdNotEmpty = tipWhenPwdNotEmpty
        mView24GItem.tipWhenPwdEmpty = tipWhenPwdEmpty
        mView24GItem.tipWhenPwdNotEmpty = tipWhenPwdNotEmpty
        mView5GItem.tipWhenPwdEmpty = tipWhenPwdEmpty
        mView5GItem.tipWhenPwdNotEmpty = tipWhenPwdNotEmpty
        mViewDoubleOnItem.tipWhenSsidEmpty = tipWhenSsidEmpty
        mViewDoubleOnItem.tipWhenSsidNotEmpty = ""
        mView24GItem.tipWhenSsidEmpty = tipWhenSsidEmpty
        mView24GItem.tipWhenSsidNotEmpty = ""
        mView5GItem.tipWhenSsidEmpty = tipWhenSsidEmpty
        mView5GItem.tipWhenSsidNotEmpty = ""

        // Shown before the subscription starts; in this class, onNetworkSuccess dismisses it only
        // when the response has no wifis list.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))

        val compositeDisposable = this.disposables
        compositeDisposable.add(
            // The handler binds the list and wires the save, back, dual-band switch and item changes.
            viewModel.routerWifiInfoListObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(WifiSettingsResultHandler(this, 0), WifiSettingsResultHandler(this, 1))
        )
    }

    /**
     * The switch state and the widget bindings are set before updateTitleBar runs, so its
     * comparison sees the newly received values.
     */
    private fun onNetworkSuccess(data: WifiResponse) {
        val tmpData = data.copy()
        savedWifiResponse = data
        wifiResponse = tmpData
        mDoubleSwitchView.isChecked = data.isDoubleBandEnable()

        val wifis = data.wifis
        if (wifis == null) {
            loadingDialog.dismiss()
            return
        }
        // The entry with ssidIndex 1 goes to both the dual-band and the 2.4G widget, so both hold
        // the 2.4G values whichever mode the switch shows. Index 5 goes to the 5G widget, and any
        // other index is ignored.
        wifis.forEach {
            if ("1" == it.ssidIndex) {
                mViewDoubleOnItem.bindWifi(it)
                mView24GItem.bindWifi(it)
            } else if ("5" == it.ssidIndex) {
                mView5GItem.bindWifi(it)
            }
        }

        updateTitleBar(this)
    }

    override fun initView() {
        super.initView()

        mTitleBarView = findViewById(R.id.title_bar)
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)
        // Saving stays off until data has arrived and isDataChanged reports a difference; see
        // updateTitleBar.
        mTitleBarView.setRightTitleEnabled(false)
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; confirmExit asks first when there are unsaved
        // changes.
        confirmExit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The item widgets' own subscriptions are cleared here, after the base class teardown has
        // run.
        mViewDoubleOnItem.subscriptions.clear()
        mView24GItem.subscriptions.clear()
        mView5GItem.subscriptions.clear()
    }

    companion object {
        const val DEFAULT_INT = 0
        /**
         * Writes the widget's current values into the given entry in place; the entry is changed
         * directly, not copied.
         */
        fun fillWifiFromWidget(wifi: WifiResponse.Wifi, widget: WifiSetItemWidgetV2) {
            wifi.enable = widget.enable
            // 广播开关
            wifi.advertisementEnable = widget.hide
            // SSID名称
            wifi.ssid = widget.ssid
            // 密码
            wifi.password = widget.pwd
            // 认证
            wifi.mode = widget.encryptionMode
            // 加密方式
            wifi.encrypt = widget.authMode
        }

        /**
         * Sets the right title's enabled state to the result of the latest comparison. Because it
         * sits in the companion, it can still call the private isDataChanged of the passed
         * activity.
         */
        fun updateTitleBar(v: WifiSettingsActivityV2) {
            if (v.isDataChanged()) {
                v.mTitleBarView.setRightTitleEnabled(true)
            } else {
                v.mTitleBarView.setRightTitleEnabled(false)
            }
        }
    }

    /**
     * Returns true when the switch differs from the held data or any compared widget differs from
     * its entry. With the switch checked, only the dual-band widget is compared, against entry 1,
     * and the 5G widget is not compared at all. With the switch unchecked, the 2.4G and 5G widgets
     * are compared against entries 1 and 5. Example: the data says dual-band is off, the user
     * turns the switch on and edits nothing; doubleBandUnchanged is false, so the result is true.
     */
    private fun isDataChanged(): Boolean {
        // 没有数据时也视为双频开关状态不一致
        val doubleBandUnchanged = wifiResponse?.let {
            it.isDoubleBandEnable() == mDoubleSwitchView.isChecked
        } ?: false
        var is24gChanged = false
        var is5gChanged = false
        val wifis = wifiResponse?.wifis
        if (wifiResponse != null && wifis != null) {
            wifis.forEach {
                if (mDoubleSwitchView.isChecked) {
                    if ("1" == it.ssidIndex) {
                        is24gChanged = mViewDoubleOnItem.isConfigChanged(it)
                    }
                } else {
                    if ("1" == it.ssidIndex) {
                        is24gChanged = mView24GItem.isConfigChanged(it)
                    } else if ("5" == it.ssidIndex) {
                        is5gChanged = mView5GItem.isConfigChanged(it)
                    }
                }
            }
        }
        return is24gChanged || is5gChanged || !doubleBandUnchanged
    }

    /**
     * When there are changes, the activity finishes only from the dialog's confirm callback;
     * otherwise it finishes at once.
     */
    fun confirmExit() {
        if (isDataChanged()) {
            val dialog = DialogFactory.createConfirmDialog(
                CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title),
                CommonUtils.getString(this, R.string.product_router_dlg_sure),
                CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            )
            dialog.confirmCallback = {
                run {
                    this.finish()
                }
            }
            dialog.showDialog()
        } else {
            this.finish()
        }

    }
}
