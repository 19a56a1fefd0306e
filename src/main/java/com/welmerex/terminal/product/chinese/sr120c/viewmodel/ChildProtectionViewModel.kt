/*
 * Wraps the current product service's green-net device calls (list, set, temporary set) and its
 * per-device timer calls (read, write) as cold Observables that send nothing until a caller
 * subscribes. Each method looks up ProductServiceCache.getCurrentService() at call time, so calls
 * go to whichever service is current then. The mutable fields are plain holders that callers fill
 * and read; nothing in this class reads or writes them. Sharing that state works through the
 * single instance returned by get().
 */
package com.welmerex.terminal.product.chinese.sr120c.viewmodel

import androidx.lifecycle.MutableLiveData
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTemporaryRequest
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterGreenNetDeviceTemporaryResponse
import io.reactivex.rxjava3.core.Observable

class ChildProtectionViewModel : BaseProductViewModel() {
    companion object {
        const val MAX_COUNT = 5
        /**
         * Always returns the same Holder.instance, so screens that use get() share one set of
         * current-device and timer fields; a ChildProtectionViewModel built with the constructor
         * gets its own separate fields.
         */
        fun get() : ChildProtectionViewModel {
            return Holder.instance
        }
    }

    object Holder {
        var instance: ChildProtectionViewModel = ChildProtectionViewModel()
    }

    /**
     * Set by callers to the device being edited; this class never reads it, so it stays null until
     * a caller assigns it.
     */
    var currentGreenNetDevice: GreenNetDeviceResponse.GreenNetDevice? = null
    var currentGreenNetDeviceTimer: GreenNetDeviceTimerResponse.GreenNetDeviceTimer? = null
    var currentGreenNetDeviceTimers: List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>? = null
    /**
     * Not posted to here; observers only see values that callers push in after a request
     * completes.
     */
    var greenNetDevicesLiveData: MutableLiveData<List<GreenNetDeviceResponse.GreenNetDevice>> = MutableLiveData()
    var currentGreenNetDeviceTimersLiveData: MutableLiveData<List<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>> = MutableLiveData()

    fun getGreenNetDeviceListObservable(): Observable<QuickInstallResponse<GreenNetDeviceResponse>> {
        return ProductServiceCache.getCurrentService().getGreenNetDevices(NetConfig(46, false, false, true))
    }

    fun setGreenNetDeviceListObservable(bean: GreenNetDeviceResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService().setGreenNetDevices(bean, NetConfig(46, false, false, true))
    }

    fun setGreenNetDevicesTemporary(bean: GreenNetDeviceTemporaryRequest): Observable<QuickInstallResponse<RouterGreenNetDeviceTemporaryResponse>> {
        return ProductServiceCache.getCurrentService().setGreenNetDevicesTemporary(bean, NetConfig(46, false, false, true))
    }

    /**
     * deviceFormatMac is passed through unchanged, so the caller must supply it in the form the
     * service expects.
     */
    fun getDeviceTimerObservable(deviceFormatMac: String): Observable<QuickInstallResponse<GreenNetDeviceTimerResponse>> {
        return ProductServiceCache.getCurrentService().getGreenNetDevicesTimers(deviceFormatMac, NetConfig(46, false, false, true))
    }

    fun setDeviceTimerObservable(deviceFormatMac: String, bean: GreenNetDeviceTimerResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService().setGreenNetDevicesTimers(deviceFormatMac, bean, NetConfig(46, false, false, true))
    }
}
