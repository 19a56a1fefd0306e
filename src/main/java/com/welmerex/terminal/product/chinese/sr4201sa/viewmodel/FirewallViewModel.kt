package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.FirewallInfo

class FirewallViewModel : BaseProductViewModel() {

    fun getFirewallInfo(
        result: (Boolean) -> Unit,
        firewallInfo: (FirewallInfo) -> Unit,
        c: N1.b_2
    ) {
        val p = RxUtils.showLoading(com.bumptech.glide.c.H(R.string.product_router_loading))
        val disposable = ProductServiceCache.getCurrentService()
            .getFirewallInfo(NetConfig(46, false, false, true))
            .observeOn(L1.b_2.a())
            .map {
                // A null data field throws here, so the error branch runs and the caller gets
                // result(false) without firewallInfo. On success, firewallInfo is always called
                // before result(true).
                firewallInfo(it.data!!)
            }
            .observeOn(L1.b_2.a())
            .subscribe({
                p.dismissSafely()
                result(true)
            }, { _->
                p.showFailure(com.bumptech.glide.c.H(R.string.product_router_loading_fail))
                result(false)
            })
        c.b(disposable)
    }

    fun setFirewallInfo(
        firewallInfo: FirewallInfo,
        c: N1.b_2,
        result: (Boolean) -> Unit
    ) {
        val p = RxUtils.showLoading(com.bumptech.glide.c.H(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService()
            .setFirewallInfo(firewallInfo, NetConfig(46, false, false, true))
            .observeOn(L1.b_2.a())
            .subscribe({
                // The read path only dismisses the dialog on success, but a successful write shows
                // a success message before calling result(true).
                p.showSuccess(com.bumptech.glide.c.H(R.string.product_router_loading_set_up_success))
                result(true)
            }, { _->
                p.showFailure(com.bumptech.glide.c.H(R.string.product_router_loading_set_up_fail))
                result(false)
            })
        c.b(disposable)
    }

}
