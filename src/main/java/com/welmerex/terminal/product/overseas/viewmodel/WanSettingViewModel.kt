/*
 * Loads and saves the main router's WAN business settings and WAN info through the product
 * service, passing the same NetConfig on every call. getWanBusinessData puts the fetched WAN list,
 * or its error, into the shared companion LiveData. setWanBusinessData sends one edited entry and,
 * on success, patches that cached list so observers see the change without a refetch. Both methods
 * show a loading dialog, handle results on the main thread and add their subscription to the
 * caller's CompositeDisposable. getWanInfo and setWanInfo instead return the service call
 * unsubscribed, addressed by the main router's MAC.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.overseas.R
import app.device.TopologyStore
import app.product.action.NetConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.router.util.ProductServiceHolder

class WanSettingViewModel : BaseProductViewModel() {

    /**
     * These LiveData belong to the class, not to an instance, so every WanSettingViewModel and its
     * observers share the same values.
     */
    companion object {
        var wanBusinessLiveData = MutableLiveData<WanBusinessDto.WanInfo>()
        var wansBusinessLiveData = MutableLiveData<Result<WanBusinessDto>>()
    }

    fun getWanBusinessData(compositeDisposable: CompositeDisposable) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val observable = ProductServiceHolder.getCurrentService()
            .getWanBusiness(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                dialog.dismissSafely()
                // If the response has no data, the !! throws inside onNext, and the lambda
                // observer passes that to the error branch below, which posts a failure.
                wansBusinessLiveData.value = Result.success(it.data!!)
            }, {
                dialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                wansBusinessLiveData.value = Result.failure(it)
            })
        compositeDisposable.add(observable)
    }

    fun setWanBusinessData(
        compositeDisposable: CompositeDisposable,
        data: WanBusinessDto.WanInfo,
        callback: (Result<Unit>) -> Unit
    ) {
        val dialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        // The request body wraps the single edited entry as a one-item wans list.
        val wanBusinessBean = WanBusinessDto()
        val wanInfoList = arrayListOf<WanBusinessDto.WanInfo>()
        wanInfoList.add(data)
        wanBusinessBean.wans = wanInfoList
        val observable = ProductServiceHolder.getCurrentService()
            .setWanBusiness(wanBusinessBean, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                dialog.showSuccessById(R.string.product_router_loading_set_up_success)
                // This is skipped until a fetch has posted a value. If the cached value is a
                // failure, getOrNull gives null and the list falls back to empty, so the error is
                // replaced by an empty success.
                if (wansBusinessLiveData.value != null) {
                    val wans = wansBusinessLiveData.value?.getOrNull()?.wans ?: arrayListOf()
                    // An entry matches only when its serviceName is non-null and equal to the
                    // edited one, and every matching entry is changed. Only enable, vlanId and
                    // vlanPriority are copied, and they are written into the cached objects in
                    // place.
                    wans.forEach { wan ->
                        if (wan.serviceName != null && wan.serviceName == data.serviceName) {
                            wan.enable = data.enable
                            wan.vlanId = data.vlanId
                            wan.vlanPriority = data.vlanPriority
                        }
                    }
                    // The patched list is posted again in a new WanBusinessDto so that LiveData
                    // observers are notified.
                    wansBusinessLiveData.value =
                        Result.success(WanBusinessDto().also { wan ->
                            wan.wans = wans
                        })
                }
                // The callback runs after the cache is patched, so code reacting to it reads the
                // updated list.
                callback.invoke(Result.success(Unit))
            }, {
                dialog.showFailure(
                    (BaseApplication.currentActivity as FragmentActivity).getString(
                        R.string.product_router_loading_set_up_fail
                    )
                )
                callback.invoke(Result.failure(it))
            })
        compositeDisposable.add(observable)
    }

    /**
     * The Observable is returned without a subscription, so the caller must subscribe and dispose
     * it. If no main router MAC is known, the !! throws before any request is made.
     */
    fun getWanInfo(wanName: String = "") = TopologyStore.mainRouter?.mac.let {
        ProductServiceHolder.getService(it!!)
            .getWanInfo(wanName, NetConfig(46, false, false, true))
    }

    fun setWanInfo(wanResponse: WanResponse) = TopologyStore.mainRouter?.mac.let {
        ProductServiceHolder.getService(it!!)
            .setWanInfoV2(wanResponse, NetConfig(46, false, false, true))
    }

    fun getWanResponseCopy(original: WanResponse): WanResponse {
        WanResponse()
        return original.copy()
    }
}
