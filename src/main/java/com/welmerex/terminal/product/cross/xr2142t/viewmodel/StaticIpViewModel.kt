/*
 * Reads and writes the router's WAN static-IP settings through the current product service, and
 * reports progress and results through a QuickInstallCallback. getStaticIp first asks for the WAN
 * number description. It passes the text before the first "/" to getWanInfo, or an empty string
 * when there is no data. setStaticIp checks the addresses locally, stops at the first bad one with
 * a toast, and only then sends the request. Replies are observed on the main thread, and
 * subscriptions go into the caller's CompositeDisposable.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dialog.TerminalUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.product.lib.business.WanNumDescriptionResponse
import io.reactivex.rxjava3.core.Observable

class StaticIpViewModel : BaseProductViewModel() {

    /**
     * 获取静态IP地址
     * @param compositeDisposable
     * @param callback
     */
    fun getStaticIp(compositeDisposable: CompositeDisposable, callback: QuickInstallCallback) {
        // onStart fires before the description request, so the caller can show progress for both
        // chained requests.
        callback.onStart()
        val disposable = ProductServiceCache
            .getCurrentService()
            .getWanNumDescription(NetConfig(46, false, false, false))
            .onErrorResumeNext {
                Observable.just(QuickInstallResponse<WanNumDescriptionResponse>())
            }
            .flatMap {
                // Without data the WAN info is requested with an empty string. Otherwise the
                // description's first "/" segment is used, e.g. "a/b" gives "a", and a null
                // description also gives "".
                if (it.data == null) {
                    ProductServiceCache.getCurrentService()
                        .getWanInfo("", NetConfig(46, false, false, true))
                } else {
                    ProductServiceCache.getCurrentService()
                        .getWanInfo(
                            it.data?.description?.split("/")?.get(0) ?: "",
                            NetConfig(46, false, false, true)
                        )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onSuccess(it.data!!)
            }, {
                // Only getWanInfo errors, and errors after it, arrive here; description errors
                // were absorbed above.
                callback.onError(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * 设置静态IP地址
     * @param compositeDisposable
     * @param request
     * @param callback
     */
    fun setStaticIp(
        compositeDisposable: CompositeDisposable,
        request: WanConfigRequest,
        callback: QuickInstallCallback
    ) {
        // Checks run in order: IP, mask, gateway, first DNS, optional second DNS. Each failure
        // shows its own toast and returns without calling the callback at all.
        if (!TerminalUtils.run { request.ip.isIpv4Address() }) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_ip_input_error))
            return
        }
        if (!TerminalUtils.run { request.subnetMask.isIpv4Address() }) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_mask_input_error))
            return
        }
        if (!TerminalUtils.run { request.gateway.isIpv4Address() }) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_gateway_input_error))
            return
        }
        if (!TerminalUtils.run { request.dns1.isIpv4Address() }) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_first_dns_input_error))
            return
        }
        // A null or empty second DNS skips the format check, so it may be left blank.
        if ((request.dns2?.length ?: 0) > 0 && !TerminalUtils.run { request.dns2.isIpv4Address() }) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_second_dns_input_error))
            return
        }
        if (request.dns1 == "0.0.0.0") {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_first_dns_input_error))
            return
        }
        if (request.dns2 == "0.0.0.0") {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_second_dns_input_error))
            return
        }
        // onStart fires only after every check passes, so rejected input never shows progress.
        callback.onStart()
        val disposable = ProductServiceCache
            .getCurrentService()
            .setWanInfo(
                request,
                NetConfig(46, false, false, true)
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onSuccess(it.data!!)
            }, {
                callback.onError(it)
            })
        compositeDisposable.add(disposable)
    }

}
