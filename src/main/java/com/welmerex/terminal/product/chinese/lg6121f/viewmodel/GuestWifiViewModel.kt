/*
 * Loads and saves the guest Wi-Fi list through the current product service, with a loading dialog
 * around each request. getData hands the loaded data to one callback and then reports success or
 * failure through another. copyWifi builds an editable copy of a list, and setData sends a list
 * back to the device. Both requests add their disposable to the caller's CompositeDisposable.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GuestWifiViewModel:BaseProductViewModel() {


    /**
     * Builds a new response holding only the entries of info, each replaced by its copy(), so
     * editing the result's entries leaves info's entries unchanged.
     */
    fun copyWifi(info:GuestListWifiResponse):GuestListWifiResponse{
        val bean = GuestListWifiResponse()
        val wifis = mutableListOf<GuestListWifiResponse.GuestWifi>()
        info.wifis?.forEach{
            wifis.add(it.copy())
        }
        // When info.wifis is null, the copy gets an empty list rather than null. Other fields of
        // the response keep their defaults.
        bean.wifis = wifis
        return bean
    }


    fun getData(result:(isSuccess:Boolean)->Unit,wifi: (QuickInstallData)->Unit,c: CompositeDisposable){
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_router_loading))

        c.add(
            ProductServiceCache
            .getCurrentService().run {
                getGuestWifiList(NetConfig(46, false, false, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // If the response has no data, !! throws inside map. The error handler
                        // then shows the failure and reports false, and wifi is never called.
                        wifi(it.data!!)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        loading.dismissSafely()
                        // Runs only after wifi has received the data.
                        result(true)
                    },{
                        loading.showFailure(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_router_loading_fail))
                        result(false)
                    })
            }
        )
    }


    fun setData(wifi: GuestListWifiResponse,c: CompositeDisposable,result:(isSuccess:Boolean)->Unit){
        val loading = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_router_loading_setting_up))
        c.add(
            ProductServiceCache
                .getCurrentService().run {
                    setGuestWifiList(wifi, NetConfig(46, false, false, true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loading.showSuccess(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_router_loading_set_up_success))
                            result(true)
                        },{
                            when (it){
                                is ApiException-> {
                                    // The server's message is shown when there is one. Otherwise
                                    // the code is turned into text, so code 1001 shows "1001", and
                                    // a missing exceptionBean shows "null".
                                    loading.showFailure(it.exceptionBean?.msg?:(""+ it.exceptionBean?.code).toString())
                                }
                                else->{
                                    loading.showFailure(com.bumptech.glide.CommonUtils.getString(com.welmerex.terminal.product.cross.R.string.product_router_loading_set_up_fail))

                                }
                            }
                            // Reported after the failure dialog, whatever kind of error occurred.
                            result(false)
                        })
                }
        )
    }
}
