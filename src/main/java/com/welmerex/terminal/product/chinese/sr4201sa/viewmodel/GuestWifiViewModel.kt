/*
 * Loads and saves the guest Wi-Fi list through the current product service. Each request is
 * wrapped in a loading dialog, and the outcome is reported as a Boolean on the main thread.
 * getData hands the response body to one callback and the success flag to another. copyWifi lets a
 * screen edit a separate list before handing it to setData. Each subscription is added to the
 * caller's CompositeDisposable, so clearing it cancels the request.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.viewmodel

import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GuestWifiViewModel : BaseProductViewModel() {

    fun getData(
        result: (Boolean) -> Unit,
        wifi: (GuestListWifiResponse) -> Unit,
        c: CompositeDisposable
    ) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        val disposable =
            ProductServiceCache.getCurrentService().getGuestWifiList(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The wifi callback runs inside map on the main thread, before result. If it
                    // throws, the error branch shows the failure text and result gets false.
                    wifi(it.data!!)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the dialog simply closes without a success message, unlike in
                    // setData.
                    loadingDialog.dismissSafely()
                    result(true)
                }, {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                    result(false)
                })
        c.add(disposable)
    }

    fun setData(
        wifi: GuestListWifiResponse,
        c: CompositeDisposable,
        result: (Boolean) -> Unit
    ) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposable = ProductServiceCache.getCurrentService().setGuestWifiList(wifi, NetConfig(
            46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                result(true)
            }, { e ->
                if (e is ApiException) {
                    // Falls back to the error code as text when the server sends no message.
                    val msg = e.exceptionBean?.msg
                        ?: "${e.exceptionBean?.code}"
                    loadingDialog.showFailure(msg)
                } else {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                result(false)
            })
        c.add(disposable)
    }

    fun copyWifi(info: GuestListWifiResponse): GuestListWifiResponse {
        return GuestListWifiResponse().apply {
            // Builds a new list, so adding or removing entries in the copy leaves info's list
            // untouched. Each entry is duplicated by its own copy(), and a null wifis yields an
            // empty list.
            this.wifis = mutableListOf<GuestListWifiResponse.GuestWifi>().apply {
                info.wifis?.forEach { item ->
                    this.add(item.copy())
                }
            }
        }
    }
}
