/*
 * Drives the WAN setup screens: each method calls the current service from ProductServiceCache,
 * moves the reply to the main thread and hands it to a QuickInstallCallback, a loading dialog or a
 * lambda. Every subscription goes into the caller's CompositeDisposable, so disposing that
 * container drops replies still pending. getStaticIp chains two requests, using the WAN
 * description to query the WAN info. setStaticIp checks the address fields locally before sending
 * anything. After the device accepts DHCP, setDhcp calls updateWanInfoWithWired, which writes the
 * new mode and address type into TopologyStore and WanInfoManager's live data.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import app.dialog.TerminalUtils.isIpv4Address
import io.reactivex.rxjava3.kotlin.addTo
import app.about.Helpers
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.product.action.QuickInstallCallback
import android.annotation.SuppressLint
import androidx.profileinstaller.deliverQuickInstallData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.product.lib.business.WanNumDescriptionResponse
import app.device.TopologyStore
import app.device.WanInfoManager
import app.dialog.RxUtils
import app.dialog.TerminalUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps no fields of its own, so every call reads the current service afresh and any number of
 * requests may run side by side.
 */
class InternetAccessTypeViewModel : BaseProductViewModel() {

    @SuppressLint("CheckResult")
    fun getPppoe(compositeDisposable: CompositeDisposable, callback: QuickInstallCallback) {
        // onStart fires before the request is made, so the caller can show progress even when the
        // reply arrives at once.
        callback.onStart()
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().getPppoeInfo(
                NetConfig(46, false, false, true)
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                deliverQuickInstallData(it, callback)
            }, {
                // observeOn comes before subscribe, so both this error path and the success path
                // run on the main thread.
                callback.onError(it)
            })
        )
    }

    @SuppressLint("CheckResult")
    fun getStaticIp(compositeDisposable: CompositeDisposable, callback: QuickInstallCallback) {
        callback.onStart()
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().getWanNumDescription(NetConfig(46, false, false, false))
                .onErrorResumeNext(Function {
                    Observable.just(QuickInstallResponse<WanNumDescriptionResponse>())
                }).flatMap {
                    if (it.data == null) {
                        // Without a description, the WAN info is requested with an empty string.
                        ProductServiceCache.getCurrentService().getWanInfo("", NetConfig(46, false, false, true))
                    } else {
                        var description = ""
                        val wanDescription = it.data!!.description
                        // only the part before the first "/" is passed on
                        if (!wanDescription.isNullOrEmpty()) {
                            // "WAN1/Fiber" becomes "WAN1"; a description with no slash is passed
                            // whole.
                            description = wanDescription.split("/")[0]
                        }
                        ProductServiceCache.getCurrentService().getWanInfo(description, NetConfig(46, false, false, true))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    deliverQuickInstallData(it, callback)
                }, {
                    callback.onError(it)
                })
        )
    }

    @SuppressLint("CheckResult")
    fun setDhcp(compositeDisposable: CompositeDisposable) {
        // The loading dialog is shown at once and closed by either branch below with a success or
        // failure message.
        var loading = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().setDhcpInfo(NetConfig(46, false, false, true)).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The success message waits until the local topology and WAN info have been
                // updated to the router mode with DHCP addressing.
                updateWanInfoWithWired(compositeDisposable, ProductNetworkWorkMode.ROUTER, ProductAddressType.DHCP) {
                    loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
                }
            }, {
                if (it is ApiException) {
                    // The device's own message is preferred; when the bean or its msg is null, the
                    // generic failure text is used.
                    loading.showFailure(it.exceptionBean?.msg ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                } else {
                    loading.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })
        )
    }

    @SuppressLint("CheckResult")
    fun setPppoe(compositeDisposable: CompositeDisposable, request: PppoeRequest, callback: QuickInstallCallback) {
        callback.onStart()
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().setPppoeInfo(request, NetConfig(46, false, false, true)).observeOn(AndroidSchedulers.mainThread()).subscribe({
                deliverQuickInstallData(it, callback)
            }, {
                callback.onError(it)
            })
        )
    }

    @SuppressLint("CheckResult")
    fun setStaticIp(compositeDisposable: CompositeDisposable, request: WanConfigRequest, callback: QuickInstallCallback) {
        // The checks run in order and the first bad field shows its toast and returns, so onStart
        // is never called and the callback receives nothing.
        if (!request.ip.isIpv4Address()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_ip_input_error))
            return
        }
        if (!request.subnetMask.isIpv4Address()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_mask_input_error))
            return
        }
        if (!request.gateway.isIpv4Address()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_gateway_input_error))
            return
        }
        if (!request.dns1.isIpv4Address()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_first_dns_input_error))
            return
        }
        // The second DNS is optional; a null or empty value skips its format check.
        if ((request.dns2?.length ?: 0) > 0 && !request.dns2.isIpv4Address()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_second_dns_input_error))
            return
        }
        if (request.dns1 == "0.0.0.0") {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_first_dns_input_error))
            return
        }
        // A null dns2 does not equal the string, so an absent second DNS passes.
        if (request.dns2 == "0.0.0.0") {
            CommonUtils.showToast(CommonUtils.getString(R.string.product_router_static_ip_check_tips_second_dns_input_error))
            return
        }

        callback.onStart()
        compositeDisposable.add(
            ProductServiceCache.getCurrentService().setWanInfo(request, NetConfig(46, false, false, true)).observeOn(AndroidSchedulers.mainThread()).subscribe({
                deliverQuickInstallData(it, callback)
            }, {
                callback.onError(it)
            })
        )
    }

    /**
     * Updates local state only after a WAN change has been accepted; callbackEnd gets true when
     * the chain completes and false on error, and it defaults to a no-op.
     */
    fun updateWanInfoWithWired(
        compositeDisposable: CompositeDisposable,
        productNetworkWorkMode: ProductNetworkWorkMode,
        productAddressType: ProductAddressType,
        callbackEnd: (Boolean) -> Unit = {}
    ) {
        // The mode value is pushed through a chain of maps, so each step runs in order and any
        // exception thrown inside them ends on the error path.
        Helpers.composeWithOne(Observable.just(productNetworkWorkMode.mode).map {
                ProductServiceCache.getCurrentService().setWanLinkMode(it)
                it
            }.map { mode ->
                val entity = TopologyStore.syncLock.value!!
                val main = entity.main
                main.wanIp = ProductServiceCache.getCurrentService().wanIp
                main.wanLinkMode = mode
                main.addressType = productAddressType.type
                main.networkConnectType = ProductNetworkType.Wired.type
                // The main node is changed in place and then saved, so the stored entity holds the
                // wan IP, link mode, address type and wired connection type together.
                TopologyStore.saveEntity(entity)
                WanInfoManager
            }.map {
                // When no WAN info has been loaded yet, nothing is posted, but the step still
                // emits so the chain completes.
                WanInfoManager.wanInfoLiveData.value?.apply {
                    addressType = productAddressType.type
                    networkConnectType = ProductNetworkType.Wired.type
                    // The same mutated object is posted again so that observers of the live data
                    // are notified of the new types.
                    WanInfoManager.wanInfoLiveData.postValue(this)
                }
                ""
            }).subscribe({
                callbackEnd.invoke(true)
            }, {
                // callbackEnd receives false on any error in the chain, so callers such as setDhcp
                // decide what to show.
                callbackEnd.invoke(false)
            }).addTo(compositeDisposable)
    }
}
