/*
 * Loads and changes the router's DHCP server settings through the current product service, and
 * shows a loading dialog for each request. A read puts a Result into dhcpLiveData, so observers
 * get either the DhcpServer or the error. A write reports only through its dialog and an optional
 * callback. Each subscription joins the caller's CompositeDisposable, so clearing that container
 * cancels requests still pending.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.DhcpServer
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DhcpViewModel : BaseProductViewModel() {
    //dhcp服务
    fun getDhcpServerData(disposable: CompositeDisposable) {
        // The dialog opens before the request is built, so it is already on screen when the result
        // or the error arrives.
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val disposableObserver = ProductServiceCache.getCurrentService()
            .getDhcpServer("3", NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.dismissSafely()
                // Results are observed on the main thread, which lets the value be set directly
                // instead of posted.
                dhcpLiveData.value = Result.success(it.data!!)
            }, {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                // Errors are also published to the LiveData, so observers must check the Result
                // and cannot assume it holds data.
                dhcpLiveData.value = Result.failure(it)
            })
        disposable.add(disposableObserver)
    }
    /**
     * type and enable go to the service unchanged, and success runs only after the success message
     * is shown.
     */
    fun setDhcpServerData(disposable: CompositeDisposable, type: String, enable: String, success: () -> Unit = {}) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        val disposableObserver = ProductServiceCache.getCurrentService()
            .setDhcpServer(type, enable, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.showSuccessById(R.string.product_router_loading_set_up_success)
                success()
            }, {
                // For an ApiException the server's own message is shown, falling back to its code
                // as text, so a null msg with code 500 shows "500".
                if (it is ApiException) {
                    dialog?.showFailure(it.exceptionBean?.msg ?: "${it.exceptionBean?.code}")
                } else {
                    dialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
            })
        disposable.add(disposableObserver)
    }

    /**
     * This property is initialised when the object is constructed, so it already exists before
     * either method runs.
     */
    val dhcpLiveData = MutableLiveData<Result<DhcpServer>>()

}
