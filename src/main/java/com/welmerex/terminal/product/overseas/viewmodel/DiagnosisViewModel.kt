/*
 * Turns router speed-test readings into display strings and runs a polled speed test whose status
 * is published through LiveData. The caller starts a test with startSpeedTestFunction and reads
 * speedTestFunction to begin polling. Each poll maps the status code to a view state and stores
 * the response. Polling repeats every 7 seconds only while that state stays TESTING.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterSpeedTestFunctionResponse
import com.welmerex.terminal.product.lib.business.RouterSpeedTestServerList
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.model.NetworkSpeedDiagnosisViewShowState
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import app.util.AppSupportUtils.Companion.roundFloat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class DiagnosisViewModel : BaseProductViewModel() {

    val TAG = "DiagnosisViewModel"
    /**
     * Starts at IDLE. The poll's repeat check reads this value, so setting any other state stops
     * further polls after the current one.
     */
    val networkSpeedDiagnosisViewShowState = MutableLiveData(NetworkSpeedDiagnosisViewShowState.IDLE)

    val networkSpeedDiagnosisTestData = MutableLiveData<RouterSpeedTestFunctionResponse>()


    /**
     * Multiplies the reading by 8 and builds a lower and an upper bound around it: steps of 100
     * above 100, steps of 10 above 10, or a fixed 1 to 10 band above 0. It then formats the bounds
     * as a megabit range. Null gives ("0", "K"), and unparsable text counts as 0.
     */
    fun getRouterBandwidth(bandwidth: String?): Pair<String, String> = if (bandwidth == null) {
        Pair("0", "K")
    } else {
        var curRouterBandwidth = bandwidth.toFloatOrNull() ?: 0f
        curRouterBandwidth *= 8f
        // bandwidthMax holds the lower bound of the range, bandwidthMin the upper bound
        var bandwidthMax = 0f
        var bandwidthMin = 0f
        if (curRouterBandwidth > 100) {
            bandwidthMin = 100f
            bandwidthMax = bandwidthMin
            if (curRouterBandwidth % bandwidthMin > 1) {
                bandwidthMax = (curRouterBandwidth / bandwidthMin - 1) * bandwidthMin
            }
            bandwidthMin = (curRouterBandwidth / bandwidthMin + 1) * bandwidthMin
        } else if (curRouterBandwidth > 10) {
            bandwidthMin = 10f
            bandwidthMax = bandwidthMin
            if (curRouterBandwidth % bandwidthMin > 1) {
                bandwidthMax = (curRouterBandwidth / bandwidthMin - 1) * bandwidthMin
            }
            bandwidthMin = (curRouterBandwidth / bandwidthMin + 1) * bandwidthMin
        } else if (curRouterBandwidth > 0) {
            bandwidthMax = 1f
            bandwidthMin = 10f
        }

        val min = roundFloat(bandwidthMax)
        val max = roundFloat(bandwidthMin)
        // When both bounds reach 1000, only "1000M" is shown. When only the upper bound does, it
        // is clamped to 1000M. The second element is always empty here.
        if (min >= 1000 && max >= 1000) {
            Pair("1000M", "")
        } else if (min < 1000 && max >= 1000) {
            Pair("${min}M ~ 1000M", "")
        } else {
            Pair("${min}M ~ ${max}M", "")
        }
    }

    /**
     * Scales the reading by 1000 and by 8, picks Gb/s, Mb/s or Kb/s by size, and rounds half up to
     * one decimal. For example, "0.3" gives 2400, shown as ("2.4", "Mb/s"), and "125" gives
     * 1000000, shown as ("1", "Gb/s").
     */
    fun getRouterSpeedTest(bandwidth: String?): Pair<String, String> = if (bandwidth == null) {
        Pair("0", "MB/s")
    } else {
        val bandwidthNum = (bandwidth.toDoubleOrNull() ?: 0.0) * 1000 * 8
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.HALF_UP
        if (bandwidthNum >= 1000000) {
            Pair("${df.format(BigDecimal(bandwidthNum / 1000000))}", "Gb/s")
        } else if (bandwidthNum >= 1000) {
            Pair("${df.format(BigDecimal(bandwidthNum / 1000))}", "Mb/s")
        } else {
            Pair("${df.format(BigDecimal(bandwidthNum))}", "Kb/s")
        }
    }


    /**
     * Drops any fraction, so "12.9" becomes "12". Null or unparsable text gives "0", and jitter
     * below is handled the same way.
     */
    fun getRouterSpeedTestDelay(delay: String?): Pair<String, String> {
        val curRouterDelay = (delay ?: "0").toFloatOrNull() ?: 0f
        return Pair("${curRouterDelay.toInt()}", "ms")
    }

    fun getRouterSpeedTestJitter(jitter: String?): Pair<String, String> {
        val curRouterDelay = (jitter ?: "0").toFloatOrNull() ?: 0f
        return Pair("${curRouterDelay.toInt()}", "ms")
    }

    /**
     * Nothing is sent until the caller subscribes; startSpeedTestFunction works the same way.
     */
    fun getServerList(): Observable<QuickInstallResponse<RouterSpeedTestServerList>> {
        return ProductServiceHolder.getCurrentService().getSpeedTestServerList(
            NetConfig(46, false, false, true)
        )
    }

    /**
     * 重复次数不定
     */
    val speedTestFunction: Disposable get() {
        // Every read of this property starts a new poll chain and returns its Disposable, which
        // the caller must keep and dispose to stop polling.
        return ProductServiceHolder.getCurrentService().speedTestFunctionPoll(
            "GetSpeedTestStatus",
            "",
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { observer ->
                observer.filter {
                    // onNext has already stored the status just received, so that status decides
                    // whether a 7-second wait and another poll follow. Otherwise the completion is
                    // dropped and the chain ends.
                    networkSpeedDiagnosisViewShowState.value == NetworkSpeedDiagnosisViewShowState.TESTING
                }.flatMap {
                    Observable.timer(7, TimeUnit.SECONDS)
                }
            }
            .subscribe({
                val speedTestStatus = it.data?.speedTestStatus ?: "-1"
                // "0", "1" and "2" map to IDLE, TESTING and SUCCESS. A missing status becomes "-1"
                // and, like any other value, FAILURE.
                val state = when (speedTestStatus) {
                    "0" -> NetworkSpeedDiagnosisViewShowState.IDLE
                    "1" -> NetworkSpeedDiagnosisViewShowState.TESTING
                    "2" -> NetworkSpeedDiagnosisViewShowState.SUCCESS
                    else -> NetworkSpeedDiagnosisViewShowState.FAILURE
                }
                networkSpeedDiagnosisViewShowState.value = state

                networkSpeedDiagnosisTestData.value = it.data!!
            }, {
                // Server errors show their message, or their code when no message exists, and
                // other errors show a generic text. An error ends the chain without repeating.
                if (it is ApiException) {
                    com.bumptech.glide.CommonUtils.showToast(it.exceptionBean?.msg ?: "${it.exceptionBean?.code}")
                } else {
                    com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(R.string.product_router_diagnosis_network_loading_test_fail))
                }
                networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.FAILURE

            })
    }

    fun isLocalSender() = ProductServiceHolder.getCurrentService().isLocalSender

    fun startSpeedTestFunction(cycle: String?): Observable<QuickInstallResponse<QuickInstallData>> {
        return ProductServiceHolder.getCurrentService().speedTestFunctionStart("StartSpeedTest", cycle, NetConfig(46, false, false, true))
    }

    fun startSpeedTestFunctionFailure() {
        // Leaving TESTING also stops any running poll from repeating.
        networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.FAILURE
    }
}
