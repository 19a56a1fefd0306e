/*
 * Exposes RxJava calls that read and write the green-net device list, the per-device timers and
 * temporary rules through the current router service. These methods only return Observables, and
 * none of them writes the LiveData or current* fields; callers fill those. Every instance obtained
 * through get() is one shared object built lazily by Holder, so those fields keep their values
 * from one screen to the next.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.device.TopologyStore
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTemporaryRequest
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterGreenNetDeviceTemporaryResponse
import io.reactivex.rxjava3.core.Observable

class ChildProtectionViewModel(app: Application) : BaseProductViewModel() {
    val app: Application
    val greenNetDevicesLiveData = MutableLiveData<List<GreenNetDeviceResponse.GreenNetDevice>>()
    /**
     * Private backing field; greenNetDeviceTimersLiveData returns this same object, so a value
     * posted through either name reaches the same observers.
     */
    private val currentGreenNetDeviceTimersLiveData =
        MutableLiveData<List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>>()
    val greenNetDeviceTimersLiveData: MutableLiveData<List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>>
        get() = currentGreenNetDeviceTimersLiveData
    /**
     * Nothing in this class assigns these three vars, so they stay null until a caller stores a
     * value, then hold the last value stored.
     */
    var currentGreenNetDevice: GreenNetDeviceResponse.GreenNetDevice? = null
    var currentGreenNetDeviceTimers: List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>? = null
    var currentGreenNetDeviceTimer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer? = null

    /**
     * Uses getCurrentService() rather than a lookup by main-router MAC, so unlike the other view
     * models here this needs no non-null TopologyStore.mainRouter. deviceFormatMac is passed
     * straight through.
     */
    fun getDeviceTimerObservable(deviceFormatMac: String): Observable<QuickInstallResponse<GreenNetDeviceTimerResponse>> {
        return ProductServiceHolder.getCurrentService()
            .getGreenNetDevicesTimers(deviceFormatMac, NetConfig(46, false, false, true))
    }

    fun getGreenNetDeviceListObservable(): Observable<QuickInstallResponse<GreenNetDeviceResponse>> {
        return ProductServiceHolder.getCurrentService()
            .getGreenNetDevices(NetConfig(46, false, false, true))
    }

    /**
     * Returns TopologyStore.syncLock itself. As a BehaviorSubject, it replays its latest
     * ProductTopologyEntity to each new subscriber, if one has been emitted.
     */
    fun getTopologyObservable(): BehaviorSubject<ProductTopologyEntity> {
        return TopologyStore.syncLock
    }

    fun setDeviceTimerObservable(
        deviceFormatMac: String,
        bean: GreenNetDeviceTimerResponse
    ): Observable<QuickInstallResponse<QuickInstallData>> {

        return ProductServiceHolder.getCurrentService()
            .setGreenNetDevicesTimers(deviceFormatMac, bean, NetConfig(46, false, false, true))
    }

    fun setGreenNetDeviceListObservable(bean: GreenNetDeviceResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getCurrentService()
            .setGreenNetDevices(bean, NetConfig(46, false, false, true))
    }

    fun setGreenNetDevicesTemporary(bean: GreenNetDeviceTemporaryRequest): Observable<QuickInstallResponse<RouterGreenNetDeviceTemporaryResponse>> {
        return ProductServiceHolder.getCurrentService()
            .setGreenNetDevicesTemporary(bean, NetConfig(46, false, false, true))
    }

    companion object {
        const val MAX_COUNT = 5
        /**
         * Returns the same Holder.instance whatever activity is passed; the first access to Holder
         * constructs it.
         */
        fun get(ctx: FragmentActivity): ChildProtectionViewModel {
            return Holder.instance
        }
    }

    object Holder {
        var instance: ChildProtectionViewModel

        //init block for Kotlin obj
        init {
            // Built once, the first time Holder is touched, from the application that CommonUtils.currentFragmentActivity()
            // returns.
            instance = ChildProtectionViewModel(CommonUtils.currentFragmentActivity().getApplication())
        }
    }

    /**
     * Runs after the property initializers above and assigns the constructor parameter to the val
     * app, which is declared without an initializer.
     */
    init {
        this.app = app
    }
}
