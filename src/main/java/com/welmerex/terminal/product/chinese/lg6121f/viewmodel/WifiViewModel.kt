/*
 * Serves the router Wi-Fi settings screens: it loads the Wi-Fi list from the current product
 * service, writes an edited list back, shows confirm and alert dialogs, and opens the settings
 * activity that fits a product type. Each network method shows a loading indicator and adds its
 * subscription to the caller's CompositeDisposable, so the caller controls how long it lives.
 * Results move to the main thread and are passed back as a Result only after the indicator has
 * been updated. The three-argument getWifiList first queries the MLO port list and reports how the
 * SSIDs are bound, then loads the same Wi-Fi list.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import dialog.DialogFactory
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.dialog.RxUtils

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsid
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettings2Activity
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettings3Activity
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettings4Activity
import com.welmerex.terminal.product.chinese.lg6121f.view.WifiSettingsActivity
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WifiViewModel : BaseProductViewModel() {

    /**
     * Builds a new WifiResponse whose list is new and holds copy() of each entry, so adding or
     * removing entries on the result does not change the input's list. A null wifis in the input
     * gives an empty list, not null, and doubleBand is assigned as it is.
     */
    fun copyWifi(info: WifiResponse): WifiResponse {
        return WifiResponse().also { copy ->
            copy.doubleBand = info.doubleBand
            copy.wifis = mutableListOf<WifiResponse.Wifi>().apply {
                info.wifis?.forEach {
                    add(it.copy())
                }
            }
        }
    }

    /**
     * The callback's return value is ignored, which is why it is typed Any?.
     */
    fun getWifiList(disposable: CompositeDisposable, callback: (Result<QuickInstallData>) -> Any?) {
        val loading =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        disposable.add(ProductServiceCache.getCurrentService()
            .getWifInfoList(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The indicator is dismissed before the callback runs, so a screen opened from the
                // callback is not covered by it.
                loading.dismissSafely()
                callback(Result.success(it.data!!))
            }, {
                loading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                callback.invoke(Result.failure(it))
            }))
    }

    fun setWifiList(
        disposable: CompositeDisposable,
        request: WifiResponse,
        callback: (Result<Unit>) -> Unit
    ) {
        val loading =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        disposable.add(ProductServiceCache.getCurrentService()
            .setWifiInfoList(request, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.showSuccess(
                    CommonUtils.getString(R.string.product_router_loading_set_up_success)
                )
                callback(Result.success(Unit))
            }, {
                // For an ApiException the server's message is shown, and its code as text when
                // there is no message; any other error shows the generic failure string.
                if (it is ApiException) {
                    loading.showFailure(it.exceptionBean?.msg ?: "${it.exceptionBean?.code}")
                } else {
                    loading.showFailure(
                        CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    )
                }
                // The failure is passed on after the indicator changes, so callers need not show
                // their own error.
                callback.invoke(Result.failure(it))
            }))
    }

    /**
     * Only the confirm button is wired to the callback, so cancelling just closes the dialog and
     * the caller stays where it is.
     */
    fun showDataChangedDialog(context: FragmentActivity, callback: () -> Unit) {
        context.supportFragmentManager.let {
            DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    context,
                    R.string.product_router_not_saved_and_leave_dlg_title
                ),
                CommonUtils.getString(context, R.string.product_router_dlg_sure),
                CommonUtils.getString(context, R.string.product_router_dlg_cancel)
            ).apply {
                this.confirmCallback = { callback() }
            }.show(it, "MFConfirmDialog")
        }
    }

    /**
     * The single-button alert hides its message and shows only the title; the callback runs when
     * the button is tapped.
     */
    fun showSetupCompleteDialog(context: FragmentActivity, callback: () -> Unit) {
        DialogFactory.createAlertDialog(
            CommonUtils.getString(
                context,
                R.string.product_router_wifi_settings_wifi_modify_dlg_title
            ),
            CommonUtils.getString(context, R.string.product_router_dlg_got_it),
            showMsg = false
        ).apply {
            this.sureAction = { callback() }
        }.showDialog()
    }

    /**
     * Chains two requests, so the Wi-Fi list is fetched only after the MLO query succeeds, and a
     * failure in either reaches the same error branch.
     */
    fun getWifiList(
        disposable: CompositeDisposable,
        ssidBind: (Boolean, Boolean) -> Unit,
        callback: (Result<QuickInstallData>) -> Unit
    ) {
        val loading =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        disposable.add(ProductServiceCache.getCurrentService()
            .queryWifiMloPortList(NetConfig(46, false, false, true))
            .flatMap {
                val data = it.data!!
                // A missing index becomes "", so contains fails and that SSID is reported as not
                // bound (true).
                val ssid2gIndex = data.ssid2gIndex ?: ""
                val ssid5gIndex = data.ssid5gIndex ?: ""
                // Report whether SSID1 (2.4G) and SSID5 (5G) are not bound to the MLO port
                ssidBind.invoke(
                    !ssid2gIndex.contains(WifiSsid.Ssid1.value.toString(), false),
                    !ssid5gIndex.contains(WifiSsid.Ssid5.value.toString(), false)
                )
                // ssidBind runs inside flatMap, before observeOn, so it runs on whatever thread
                // delivered the MLO result and not necessarily on the main thread.
                ProductServiceCache.getCurrentService().getWifInfoList(NetConfig(46, false, false, true))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.dismissSafely()
                callback(Result.success(it.data!!))
            }, {
                loading.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                callback.invoke(Result.failure(it))
            }))
    }

    companion object {

        /**
         * Any product type not listed here opens WifiSettingsActivity.
         */
        fun startWifiSettingsPage(context: Context, productType: ProductType) {
            when (productType) {
                ProductType.ROUTER_LG6121D -> {
                    Intent(context, WifiSettings2Activity::class.java)
                }
                ProductType.ROUTER_LG6851F -> {
                    Intent(context, WifiSettings3Activity::class.java)
                }
                ProductType.ROUTER_LG6151M -> {
                    Intent(context, WifiSettings4Activity::class.java)
                }
                else -> {
                    Intent(context, WifiSettingsActivity::class.java)
                }
            }.also {
                context.startActivity(it)
            }
        }
    }
}
