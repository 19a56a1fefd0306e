/*
 * Runs a router Wi-Fi settings screen with a dual-band switch and three editor widgets: one
 * combined item for when the switch is on, plus separate 2.4G and 5G items. initView binds the
 * views, then initData sets up titles, input filters and tips, and subscribes to the view model's
 * router Wi-Fi info. A successful load stores the response and sets the switch to match the
 * router. Back presses go through confirmLeave, which uses hasChanges to compare the switch and
 * the widgets against the loaded response before finishing.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogFactory
import app.dialog.RxUtils
import androidx.activity.viewModels
import app.dialog.TerminalUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV3
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import app.router.util.WifiConfigUtils

class WifiSettingsActivityV3 : WifiSettingsActivityBase() {

    /**
     * These lateinit views are assigned in initView, so initData and every later method depend on
     * initView having run first.
     */
    lateinit var mTitleBarView: MFCommonTitleBarWidget
    lateinit var mDoubleSwitchView: SwitchView

    /**
     * Used in place of the 2.4G and 5G items while the dual-band switch is checked; hasChanges
     * compares it only against the entry whose ssidIndex is "1".
     */
    lateinit var mViewDoubleOnItem: WifiSetItemWidgetV3
    lateinit var mView24GItem: WifiSetItemWidgetV3
    lateinit var mView5GItem: WifiSetItemWidgetV3

    /**
     * Router response
     */
    var wifiResponse: WifiResponse? = null

    var savedWifiResponse: WifiResponse? = null

    val viewModel: WifiSettingsViewModel by viewModels()
    lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId() = R.layout.overseas_wifi_settings_activity_v3

    override fun initView() {
        super.initView()
        mTitleBarView = findViewById(R.id.title_bar)
        mDoubleSwitchView = findViewById(R.id.switch_router_wifi_settings_double)
        mViewDoubleOnItem = findViewById(R.id.wifi_settings_double_on_item)
        mView24GItem = findViewById(R.id.wifi_settings_24g_item)
        mView5GItem = findViewById(R.id.wifi_settings_5g_item)

        // The right title action starts disabled; updateTitleBar enables it once hasChanges
        // reports a difference.
        mTitleBarView.setRightTitleEnabled(false)
    }

    override fun initData() {
        val hintSsid24G = getString(R.string.product_router_wifi_settings_24g_ssid)
        val hintPassword24G = getString(R.string.product_router_wifi_settings_password)
        val hintAuth24G = getString(R.string.overseas_wifi_settings_24g_authentication)

        val hintSsid5G = getString(R.string.product_router_wifi_settings_5g_ssid)
        val hintPassword5G = getString(R.string.product_router_wifi_settings_password)
        val hintAuth5G = getString(R.string.overseas_wifi_settings_5g_authentication)

        mView24GItem.setTitles(hintSsid24G, hintPassword24G, hintAuth24G)
        mView5GItem.setTitles(hintSsid5G, hintPassword5G, hintAuth5G)

        val productArea = AbsProductAbsViewModel.productArea
        val modelName = AbsProductAbsViewModel.productType.deviceModelName

        // The combined item gets the same G24 SSID filters as the 2.4G item, so it accepts exactly
        // what the 2.4G field accepts.
        WifiConfigUtils.addSsidFiltersForBand(
            modelName,
            productArea,
            mViewDoubleOnItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        WifiConfigUtils.addSsidFiltersForBand(
            modelName,
            productArea,
            mView24GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G24
        )
        WifiConfigUtils.addSsidFiltersForBand(
            modelName,
            productArea,
            mView5GItem.viewSsid,
            WifiSecurityUtils.WifiBandMode.G5
        )

        WifiConfigUtils.addPasswordFilters(
            modelName,
            productArea,
            mViewDoubleOnItem.viewPassword
        )
        WifiConfigUtils.addPasswordFilters(
            modelName,
            productArea,
            mView24GItem.viewPassword
        )
        WifiConfigUtils.addPasswordFilters(
            modelName,
            productArea,
            mView5GItem.viewPassword
        )
        // Shown as each item's tip while its password is not empty; an empty password shows
        // pwdEmptyHint instead.
        val hintPd = WifiConfigUtils.getProductDisplayName(modelName, productArea)

        val pwdEmptyHint = CommonUtils.getString(this, R.string.product_router_wifi_settings_password_input_empty)
        val ssidEmptyHint = CommonUtils.getString(this, R.string.product_router_guest_wifi_check_tips_ssid_empty)

        mViewDoubleOnItem.tipWhenPwdEmpty = pwdEmptyHint
        mViewDoubleOnItem.tipWhenPwdNotEmpty = hintPd
        mView24GItem.tipWhenPwdEmpty = pwdEmptyHint
        mView24GItem.tipWhenPwdNotEmpty = hintPd
        mView5GItem.tipWhenPwdEmpty = pwdEmptyHint
        mView5GItem.tipWhenPwdNotEmpty = hintPd

        mViewDoubleOnItem.tipWhenSsidEmpty = ssidEmptyHint
        // An empty string here means a non-empty SSID shows no tip.
        mViewDoubleOnItem.tipWhenSsidNotEmpty = ""

        mView24GItem.tipWhenSsidEmpty = ssidEmptyHint
        mView24GItem.tipWhenSsidNotEmpty = ""

        mView5GItem.tipWhenSsidEmpty = ssidEmptyHint
        mView5GItem.tipWhenSsidNotEmpty = ""

        val loadingMsg = CommonUtils.getString(this, R.string.product_router_loading)
        // The loading dialog is shown before subscribing; only the success branch below dismisses
        // it.
        loadingDialog = RxUtils.showLoading(loadingMsg)

        // The subscription is kept in disposables, and results are delivered on the main thread so
        // the views can be updated directly.
        disposables.add(
            viewModel.routerWifiInfoListObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // success action
                        loadingDialog.dismiss()
                        wifiResponse = it
                        // Both fields reference the same response instance.
                        savedWifiResponse = it

                        // Mirrors the router's dual-band state, so a fresh load starts with
                        // hasChanges seeing no switch difference.
                        if (it.isDoubleBandEnable()) {
                            mDoubleSwitchView.isChecked = true
                        } else {
                            mDoubleSwitchView.isChecked = false
                        }
                    },
                    {
                        // error action: the load-failed notice, then the page closes
                        WifiSettingsCallback(this, 1).accept(it)
                    }
                )
        )
    }

    override fun onBackPressed() {
        confirmLeave()
    }

    /**
     * Shares the back-press path, so any caller also gets the unsaved-changes check.
     */
    fun handleBackRequest() {
        confirmLeave()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each widget holds its own disposables, released here after the base class's teardown.
        mViewDoubleOnItem.disposables.dispose()
        mView24GItem.disposables.dispose()
        mView5GItem.disposables.dispose()
    }

    val lazyDelegate = lazy {
        0
    }

    /**
     * Despite its name, isChecked records whether the switch still matches the router. Example:
     * router dual-band enabled and switch now off gives isChecked false, so the method returns
     * true. If wifiResponse is null, isChecked stays false and the result is true.
     */
    fun hasChanges(): Boolean {
        var isChecked = false
        var is24gChanged = false
        var is5gChanged = false

        wifiResponse?.let {
            val isDoubleOldChecked = it.isDoubleBandEnable()
            isChecked =
                isDoubleOldChecked == this.mDoubleSwitchView.isChecked
        }

        // With the switch on, only the "1" entry is compared, against the combined item, and any
        // "5" entry is ignored. With the switch off, "1" is checked against the 2.4G item and "5"
        // against the 5G item. A later entry with the same index overwrites the earlier flag.
        wifiResponse?.wifis?.forEach {
            val bandMode = it.ssidIndex
            if (this.mDoubleSwitchView.isChecked) {
                if ("1" == bandMode) {
                    is24gChanged = mViewDoubleOnItem.isWifiChanged(it)
                }
            } else {
                if ("1" == bandMode) {
                    is24gChanged = mView24GItem.isWifiChanged(it)
                }

                if ("5" == bandMode) {
                    is5gChanged = mView5GItem.isWifiChanged(it)
                }
            }
        }
        return is24gChanged || is5gChanged || (!isChecked)
    }

    /**
     * With unsaved changes, a confirm dialog is shown and only its confirm callback finishes the
     * activity. With no changes, the activity finishes at once.
     */
    fun confirmLeave() {
        if (this.hasChanges()) {
            val messageTxt = CommonUtils.getString(this, R.string.product_router_not_saved_and_leave_dlg_title)
            val yesTxt = CommonUtils.getString(this, R.string.product_router_dlg_sure)
            val noTxt = CommonUtils.getString(this, R.string.product_router_dlg_cancel)
            val dlg = DialogFactory.createConfirmDialog(messageTxt, yesTxt, noTxt)
            dlg.confirmCallback = { finish() }
            dlg.showDialog()
        } else {
            this.finish()
        }
    }

    companion object {
        const val initialValue: Int = 0

        /**
         * Call this after edits so the right title action is enabled exactly when hasChanges is
         * true.
         */
        fun updateTitleBar(activity: WifiSettingsActivityV3) {
            if (activity.hasChanges()) {
                activity.mTitleBarView.setRightTitleEnabled(true)
            } else {
                activity.mTitleBarView.setRightTitleEnabled(false)
            }
        }

        /**
         * Overwrites ssid, password and encrypt on the given Wifi object in place with the
         * widget's current ssid, pwd and authMode.
         */
        fun copyWifiFromView(wifi: WifiResponse.Wifi, view: WifiSetItemWidgetV3) {
            wifi.ssid = view.ssid
            wifi.password = view.pwd
            wifi.encrypt = view.authMode
        }
    }
}
