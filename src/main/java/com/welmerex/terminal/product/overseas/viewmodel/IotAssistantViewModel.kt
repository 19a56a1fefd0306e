/*
 * Wraps the IoT assistant state query and toggle as Rx observables aimed at the main router's
 * product service. It also runs a once-per-second countdown and publishes the remaining seconds
 * through countDownState. startCountDownTimer returns its Disposable, so the caller owns
 * cancellation. Disposing it stops the ticks and leaves the last value in place instead of
 * resetting it to 0.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import app.product.action.NetConfig
import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.IotAssistantStateResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import app.device.TopologyStore
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class IotAssistantViewModel : BaseProductViewModel() {

    /**
     * Iot assistant state
     */
    fun getIotAssistantObservable(): Observable<QuickInstallResponse<IotAssistantStateResponse>> {
        // The !! throws a NullPointerException before any request is built when TopologyStore
        // holds no main router.
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).getIotAssistantState(
            NetConfig(46, false, false, true)
        )
    }

    /**
     * Iot assistant setting
     */
    fun setIotAssistantState(enable: String): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getService(TopologyStore.mainRouter?.mac!!).setIotAssistantState(
            enable, NetConfig(46, false, false, true)
        )
    }

    /**
     * 倒计时剩余时间(秒)
     */
    val countDownState = MutableLiveData<Int?>(0)

    /**
     * 开启倒计时，每秒减一，结束时重置为0
     */
    fun startCountDownTimer(countDownTime: Int): Disposable {
        // This is set synchronously, so observers see the full count before the first tick, which
        // only arrives after one second; the caller must be on the main thread for this setValue.
        countDownState.value = countDownTime
        // interval emits 0, 1, 2 one second apart, and takeWhile passes only ticks below
        // countDownTime. For 3, ticks 0, 1 and 2 move the value 3→2→1→0, then tick 3 completes the
        // stream and onComplete writes 0. A count of 0 or less completes on the first tick.
        return Observable.interval(1, TimeUnit.SECONDS)
            .takeWhile { it < countDownTime }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{}
            .subscribe(
                {
                    // This runs on the main thread because of the observeOn above. If
                    // countDownState was set to null elsewhere, the !! throws, the empty error
                    // handler ends the stream and the value is not reset.
                    countDownState.value = countDownState.value!! - 1
                },
                {},
                {
                    // 重置时间
                    countDownState.value = 0
                }
            )
    }

}
