/*
 * Reads and writes the router's Wi-Fi settings through the current product service, and can copy a
 * settings object. Each request opens a loading dialog and moves results to the main thread. It
 * then hands the dialog and the caller's callback to the small handler classes, which update the
 * dialog and report success or failure. The caller owns the CompositeDisposable that receives each
 * subscription, so disposing it cancels requests still pending.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WifiSettingsViewModel : BaseProductViewModel() {

    /**
     * 深拷贝wifi配置参数
     */
    fun copyWifi(info: WifiResponse): WifiResponse {
        // doubleBand and mloCtrl are assigned directly, and each Wifi entry goes through copy(). A
        // null wifis list becomes an empty list, not null.
        val res = WifiResponse()
        res.doubleBand = info.doubleBand
        res.mloCtrl = info.mloCtrl
        val newList = arrayListOf<WifiResponse.Wifi>()
        val list = info.wifis
        list?.forEach {
            newList.add(it.copy())
        }
        res.wifis = newList
        return res
    }

    /**
     * 获取wi-fi配置数据
     */
    fun getData(
        result: ((success: Boolean) -> Unit),
        wifi: (data: QuickInstallData) -> Unit,
        c: CompositeDisposable
    ) {
        // The dialog opens before the request starts, and both handlers receive it.
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        // The mapper runs on the main thread, so the wifi callback fires before result(true) and
        // may touch UI state.
        val disposable = ProductServiceCache
            .getCurrentService()
            .getWifInfoList(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .map(GetDataMapper(wifi))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GetDataSuccess(loadingDialog, result),
                GetDataError(loadingDialog, result)
            )
        c.add(disposable)
    }

    /**
     * 下发Wi-Fi配置
     */
    fun setData(
        wifi: WifiResponse,
        c: CompositeDisposable,
        result: ((success: Boolean) -> Unit)
    ) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        // There is no map step here, so the subscriber receives the raw response and only the
        // callback reports the outcome.
        val disposable = ProductServiceCache
            .getCurrentService()
            .setWifiInfoList(wifi, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SetDataSuccess(loadingDialog, result),
                SetDataError(loadingDialog, result)
            )
        c.add(disposable)
    }
}
