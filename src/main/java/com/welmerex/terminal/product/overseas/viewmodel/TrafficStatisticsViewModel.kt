/*
 * Loads traffic statistics from the current router service while a loading dialog shows, then
 * publishes the outcome on the main thread as a Result in trafficStatisticsData. Success dismisses
 * the dialog and stores the reply's data. Failure turns the dialog into a failure message and
 * stores the error.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.dialog.RxUtils
import androidx.lifecycle.MutableLiveData
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.TrafficStatisticsResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TrafficStatisticsViewModel: BaseProductViewModel(){
    val trafficStatisticsData: MutableLiveData<Result<TrafficStatisticsResponse>> = MutableLiveData()

    fun  getTrafficStatistics(c: CompositeDisposable) {
        val dialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        val disposable = ProductServiceHolder.getCurrentService()
            .getTrafficStatistics(NetConfig(46, false, false, true))
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({
               dialog?.dismissSafely()
               // Setting value directly is allowed here because observeOn moved this handler to
               // the main thread.
               trafficStatisticsData.value = Result.success(it.data!!)

           },{ it ->
               dialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))

               trafficStatisticsData.value = Result.failure(it)
           })

        // Disposing the caller's CompositeDisposable drops the pending reply, so neither the
        // dialog nor the LiveData is updated.
        c.add(disposable)
    }



}
