/*
 * Holds the state and network calls behind the child-protection screens. LiveData fields keep the
 * device list, the selected device, its timers and the selected timer, and factory methods build a
 * default device and timer. Screens reach one shared instance through get(), which reads
 * Holder.instance. getGreenDevices subscribes to its request itself and reports back through
 * callbacks on the main thread; the set and timer calls return Observables for the caller to
 * subscribe to.
 */
package com.welmerex.terminal.product.chinese.sr1041h.viewmodel

import app.dialog.RxUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache

import android.animation.ValueAnimator
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChildProtectionViewModel : BaseProductViewModel() {
    companion object {
        const val MAX_COUNT = 5
        /** One frame of a wheel's open animation (AnimationUpdateDispatcher 0): the view's height. */
        @JvmStatic
        fun applyAnimatedValue(view: View, animator: ValueAnimator) {
            RxUtils.setViewHeight(animator.animatedValue as Int, view)
        }

        fun get() : ChildProtectionViewModel {
            return Holder.instance
        }
    }

    /**
     * Holder.instance is a var, so whatever is assigned to it is what get() returns from then on.
     */
    object Holder {
        var instance = ChildProtectionViewModel()
    }

    fun startAnim(target: View, height: Int) {
        // The update listener casts animatedValue to Int, so this must be an ofInt animator. The
        // view's height grows from 0 to height over 200 ms, with one setViewHeight call per frame.
        val valueAnimator = ValueAnimator.ofInt(0, height)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            RxUtils.setViewHeight(it.animatedValue as Int, target)
        }
        valueAnimator.start()
    }

    var devicesData = MutableLiveData<MutableList<GreenNetDeviceResponse.GreenNetDevice>>()
    var deviceData = MutableLiveData<GreenNetDeviceResponse.GreenNetDevice>()
    var timers = MutableLiveData<MutableList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>>()
    var timer = MutableLiveData<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>()

    // 初始化临时变量

    fun getTempDeviceTimer() : GreenNetDeviceTimerResponse.GreenNetDeviceTimer{
        // A new timer defaults to 19:00 to 21:00 and starts enabled, with repeatTimes and
        // alwaysRepeat set to the literal strings shown.
        val timer = GreenNetDeviceTimerResponse.GreenNetDeviceTimer()
        timer.startTime = "19:00"
        timer.endTime = "21:00"
        timer.repeatTimes = "0000000"
        timer.alwaysRepeat = "0"
        timer.setEnable(true)
        return timer
    }

    fun getTempGreenDevice(deviceFormatMac:String,name:String) : GreenNetDeviceResponse.GreenNetDevice{
        // A new device defaults to notifications on, protection off and periodCount "0".
        val device = GreenNetDeviceResponse.GreenNetDevice()
        device.mac = deviceFormatMac
        device.name = name
        device.setNotifyEnable(true)
        device.setProtectEnable(false)
        device.periodCount = "0"
        return device
    }

    // 获取的格式为：hour:minute，解析失败时返回当前时间
    private fun getDate(text: String): Date {
        try {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            return format.parse(text)!!
        } catch (e: ParseException) {
        }
        return Date()
    }

    /**
     * 判断结束时间是否早于开始时间（跨天）
     * */
    fun isBelong(start: String,end: String): Boolean {
        // Both times are parsed onto the same base day, so only the hour and minute decide the
        // result. Start "22:00" with end "06:00" gives true; "19:00" to "21:00" gives false, and
        // equal times also give false.
        val startDate = getDate(start)
        val endDate = getDate(end)
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate

        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate

        return endCalendar.time.time < startCalendar.time.time
    }

    fun getDeviceName(device: TopologyResponse.Device, greenNetDevice: GreenNetDeviceResponse.GreenNetDevice): String =
            if (device.nameAlias.isNullOrEmpty()) {
                if (greenNetDevice.name.isNullOrEmpty()) {
                    ""
                } else {
                    greenNetDevice.name!!
                }
            } else {
                device.nameAlias!!
            }


    fun getGreenDevices(start: () -> Unit = {}, success: (GreenNetDeviceResponse) -> Unit = {}, fail: (Throwable) -> Unit = {},
                        c : CompositeDisposable
    ){
        // start runs synchronously before the request is made. The disposable goes into c, so
        // disposing c cancels the request along with its callbacks.
        start()
        c.add(ProductServiceCache.getCurrentService()
            .getGreenNetDevices(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                success(rsp.data!!)
            }, { t ->
                fail(t)
            }))
    }

    // 设置绿网设备信息
    fun setGreenDevices(bean : GreenNetDeviceResponse ): Observable<QuickInstallResponse<QuickInstallData>> {
       // This is a cold Observable: nothing is sent until the caller subscribes. Unlike
       // getGreenDevices, no scheduler is applied here.
       return ProductServiceCache.getCurrentService().setGreenNetDevices(bean, NetConfig(46, false, false, true))
    }

    // 获取设备定时信息
    fun  getGreenDeviceTimers(deviceFormatMac : String): Observable<QuickInstallResponse<GreenNetDeviceTimerResponse>> {
        return ProductServiceCache.getCurrentService().getGreenNetDevicesTimers(deviceFormatMac, NetConfig(46, false, false, true))
    }

    // 设置设备定时信息
    fun  setGreenDeviceTimers(deviceFormatMac : String, bean : GreenNetDeviceTimerResponse): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceCache.getCurrentService().setGreenNetDevicesTimers(deviceFormatMac,bean, NetConfig(46, false, false, true))
    }

}
