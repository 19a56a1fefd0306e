/*
 * Loads and saves the router's firewall settings through the current product service while a
 * loading dialog is shown, and reports the outcome to the caller through callbacks. Each request's
 * subscription is added to the caller's CompositeDisposable, so the caller decides when it is
 * cancelled.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.FirewallInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FirewallViewModel : BaseProductViewModel() {

    fun getFirewallInfo(
        result: (Boolean) -> Unit,
        firewallInfo: (FirewallInfo) -> Unit,
        c: CompositeDisposable
    ) {
        val p = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService()
            .getFirewallInfo(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The caller receives the settings before result(true). If data is null, !! throws
                // inside map, RxJava sends that to the error handler, and result(false) is called
                // instead.
                firewallInfo(it.data!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reading only closes the dialog on success, while saving below shows a success
                // message.
                p.dismissSafely()
                result(true)
            }, { _->
                p.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                result(false)
            })
        c.add(disposable)
    }

    fun setFirewallInfo(
        firewallInfo: FirewallInfo,
        c: CompositeDisposable,
        result: (Boolean) -> Unit
    ) {
        val p = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        // The write uses the same NetConfig arguments as the read, so both requests go through the
        // service with the same settings.
        val disposable = ProductServiceCache.getCurrentService()
            .setFirewallInfo(firewallInfo, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                p.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                result(true)
            }, { _->
                p.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                result(false)
            })
        c.add(disposable)
    }

}
