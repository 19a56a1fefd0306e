/*
 * Reads and writes a router's static-IP WAN settings and reports progress through a
 * QuickInstallCallback. getStaticIp chains two service calls. It first fetches the WAN description
 * to derive an interface name, then fetches that interface's WAN info. setStaticIp checks the
 * address fields locally before it sends anything. Both methods deliver results on the Android
 * main thread and add their subscription to the caller's CompositeDisposable, so the caller
 * controls cancellation.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import app.dialog.TerminalUtils.isIpv4Address

class StaticIpViewModel : BaseProductViewModel() {
    /**
     * 获取静态IP参数配置
     */
    fun getStaticIp(c: CompositeDisposable, callback: QuickInstallCallback) {
        callback.onStart()
        val disposable =
            ProductServiceCache.getCurrentService().getWanNumDescription(NetConfig(46, false, false, false)) //获取WAN个数和描述
                .onErrorResumeNext {
                    Observable.just(QuickInstallResponse())
                }.flatMap {
                var interfaceName = ""
                // With no description data, the WAN info is requested with an empty interface
                // name.
                if (it.data == null) {
                    ProductServiceCache.getCurrentService().getWanInfo(
                        "",
                        NetConfig(46, false, false, true)
                    )
                } else {
                    val description = it.data!!.description
                    if (!(description.isNullOrEmpty())) {
                        // Only the text before the first slash is kept. A description of
                        // "eth0/pppoe" gives "eth0", and a description with no slash is used
                        // whole.
                        interfaceName = description.split("/")[0]
                    }
                    ProductServiceCache.getCurrentService().getWanInfo(
                        interfaceName,
                        NetConfig(46, false, false, true)
                    )
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onSuccess(it.data!!)
                }, {
                    // Errors from getWanInfo end up here, because those from the first request
                    // were already replaced above.
                    callback.onError(it)
                })
        // Disposing the caller's container cancels whichever of the two requests is still pending.
        c.add(disposable)
    }


    /**
     * 配置静态IP参数
     */
    fun setStaticIp(
        c: CompositeDisposable,
        request: WanConfigRequest,
        callback: QuickInstallCallback
    ) {
        // Checks run in field order and stop at the first failure. That failure shows one toast
        // and returns before onStart, so the callback gets no call at all for invalid input.
        if (!request.ip.isIpv4Address()) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_ip_input_error)
            )
            return
        }
        if (!request.subnetMask.isIpv4Address()) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_mask_input_error)
            )
            return
        }
        if (!request.gateway.isIpv4Address()) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_gateway_input_error)
            )
            return
        }
        if (!request.dns1.isIpv4Address()) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_first_dns_input_error)
            )
            return
        }
        // The second DNS is optional. A null or empty value skips the format check, and any other
        // text must be an IPv4 address.
        if ((request.dns2?.length ?: 0) > 0 && !request.dns2.isIpv4Address()) {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_second_dns_input_error)
            )
            return
        }
        // An all-zero DNS address is refused here even if it got past the format check above.
        if (request.dns1 == "0.0.0.0") {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_first_dns_input_error)
            )
            return
        }
        if (request.dns2 == "0.0.0.0") {
            com.bumptech.glide.CommonUtils.showToast(
                com.bumptech.glide.CommonUtils.getString(R.string.product_router_static_ip_check_tips_second_dns_input_error)
            )
            return
        }
        // This is reached only after every field has passed, so onStart always precedes an actual
        // request.
        callback.onStart()
        val disposable =
            ProductServiceCache.getCurrentService().setWanInfo(
                request,
                NetConfig(46, false, false, true)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onSuccess(it.data!!)
                }, {
                    callback.onError(it)
                })
        c.add(disposable)
    }
}
