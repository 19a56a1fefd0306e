/*
 * Holds the shared Wi-Fi timer state and builds the router requests for it. getWifiTimerObservable
 * fetches the timer list from the main router's service, and setWifiTimerObservable sends a full
 * list back; both use the same NetConfig. The helper methods turn adapter items into plain timer
 * entries, copy a list entry by entry, and build a default entry for a new timer. Callers reach
 * one shared instance through get, so every screen using it sees the same currentWifiTimerItem and
 * wifiTimersLiveData.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.overseas.model.RouterWifiTimerBean
import io.reactivex.rxjava3.core.Observable

class WifiTimerViewModel(val app: Application) : BaseProductViewModel() {
    var currentWifiTimerItem: WifiTimerResponse.WifiTimed? = null
    var wifiTimersLiveData = MutableLiveData<List<WifiTimerResponse.WifiTimed>>()
        private set

    // Shared instance, created with the application of the current activity
    object Holder{
        /**
         * Holder is initialized on its first access, so an activity must be current at that
         * moment. Because instance is a var, assigning it later changes what get returns.
         */
        var instance = WifiTimerViewModel(CommonUtils.currentFragmentActivity().application)
    }

    fun getWifiTimerCopyList(list: List<WifiTimerResponse.WifiTimed>): List<WifiTimerResponse.WifiTimed> {
        val resultList = ArrayList<WifiTimerResponse.WifiTimed>()
        list.forEach {
            val copy = it.copy()
            resultList.add(copy)
        }
        return resultList
    }

    /**
     * Keeps only RouterWifiTimerBean items, in list order, and takes their timerBean. Any other
     * item type is dropped, so empty input, or input with no such items, gives an empty list.
     */
    fun getWifiTimerList(beans: List<MultiItemEntity>): List<WifiTimerResponse.WifiTimed> {
        val resultList = ArrayList<WifiTimerResponse.WifiTimed>()
        beans.forEach {
            if (it is RouterWifiTimerBean) {
                resultList.add(it.timerBean)
            }
        }
        return resultList
    }

    fun getInitWifiTimerItem(): WifiTimerResponse.WifiTimed {
        val item = WifiTimerResponse.WifiTimed()
        item.also {
            it.setEnable(true)
            it.startTime = "00:00"
            it.endTime = "07:00"
            it.effectiveDay = "0000000"
        }
        return item
    }

    fun getWifiTimerObservable(): Observable<QuickInstallResponse<WifiTimerResponse>> {
        // The router service is looked up when this method is called, not on subscription. A
        // missing main router, MAC or service makes the !! throw here, before any Observable
        // exists.
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        return routerService.getWifiTimed(NetConfig(46, false, false, true))
    }

    fun setWifiTimerObservable(list: List<WifiTimerResponse.WifiTimed>): Observable<QuickInstallResponse<WifiTimerResponse>> {
        val routerService = TopologyStore.mainRouter?.mac?.let {
            ProductServiceHolder.getService(it)
        }!!
        return routerService.setWifiTimed(list, NetConfig(46, false, false, true))
    }

    companion object{
        fun get(ctx: FragmentActivity): WifiTimerViewModel {
            return Holder.instance
        }
        const val MAX_COUNT = 3
    }

}
