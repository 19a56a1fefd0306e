/*
 * Reads and writes the backup Wi-Fi configuration through the current product service, and offers
 * a copy helper for editing it. getData and setData both report the outcome through a Boolean
 * callback on the main thread. Both add their subscription to the caller's CompositeDisposable, so
 * the caller decides when a pending request is dropped. setData also drives a loading dialog
 * through to success or failure.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BackupWifiViewModel : BaseProductViewModel() {

    /**
     * 拷贝 wifi 信息
     *
     * @param info WifiResponse
     * @return WifiResponse
     */
    fun copyWifi(info: WifiResponse): WifiResponse {
        val wifiResponse = WifiResponse().also { res->
            res.doubleBand = info.doubleBand
            res.mloCtrl = info.mloCtrl
            // A new list is built, so adding or removing entries on the copy leaves info's list
            // untouched. A null info.wifis gives an empty list, not null.
            val wifis = mutableListOf<WifiResponse.Wifi>()
            info.wifis?.forEach {
                wifis.add(it.copy())
            }
            res.wifis = wifis
        }
        return wifiResponse
    }

    fun getData(result: (Boolean) -> Unit, wifi: (QuickInstallData) ->Unit, c: CompositeDisposable) {
        val disposable = ProductServiceCache.getCurrentService().run {
            // If response.data is null, the !! throws inside map. RxJava sends that error, like
            // any exception from the wifi callback, to the error handler, which calls
            // result(false).
            getBackupWifiInfoList(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    wifi(response.data!!)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    result(true)
                }, {
                    result(false)
                })
        }
        c.add(disposable)
    }

    fun setData(
        wifi: WifiResponse,
        c: CompositeDisposable,
        result: (Boolean) -> Unit
    ) {
        val dialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().setBackupWifiInfoList(
            bean = wifi,
            params = NetConfig(46, false, false, true),
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp ->
            dialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
            result(true)
        }, { throwable ->
            if (throwable is ApiException) {
                // The server message is preferred, with the code as text as the fallback; for
                // example, a code of 5 with no message shows "5".
                val msg = throwable.exceptionBean?.msg
                    ?: "${throwable.exceptionBean?.code}"
                dialog.showFailure(msg)
            } else {
                dialog.showFailure(
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
            }
            result(false)
        })
        c.add(disposable)
    }
}
