/*
 * Backs a network speed diagnosis screen. getSpeedTest runs a router speed test through the
 * current product service. It publishes progress as a page state in
 * networkSpeedDiagnosisViewShowState and the result in networkSpeedDiagnosisTestData. The
 * remaining methods turn raw strings from that result into a value and unit pair for display.
 */
package com.welmerex.terminal.product.cross.xr2142t.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.NetworkSpeedDiagnosisViewShowState
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.RouterSpeedTest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal
import kotlin.math.ceil
import app.product.action.NetConfig
import app.product.action.ProductServiceCache

class DiagnosisViewModel : BaseProductViewModel() {
    /**  当前所处页面  */
    val networkSpeedDiagnosisViewShowState = MutableLiveData<NetworkSpeedDiagnosisViewShowState>(NetworkSpeedDiagnosisViewShowState.START)


    /** 上行带宽，下行带宽(K或M，分别应和K/s或M/s结合使用) */
    fun getRouterBandwidth(pppMaxWanBand: String?): Pair<String, String> {
        // The input is multiplied by 1000 and shown in K below 1000, otherwise rounded up to whole
        // M: "0.5" gives ("500", "K"), "2.3" gives ("3", "M"), and null gives ("0", "K").
        if (pppMaxWanBand == null) {
            return Pair("0", "K")
        }
        val band = pppMaxWanBand.toDouble() * 1000
        if (band >= 1000.0) {
            return Pair(ceil(band / 1000).toInt().toString(), "M")
        } else {
            return Pair(band.toInt().toString(), "K")
        }
    }

    /** 测速结果 */
    val networkSpeedDiagnosisTestData = MutableLiveData<RouterSpeedTest>()

    fun getRouterSpeedTest(flowRate: String?): Pair<String, String> {
        if (flowRate == null) {
            return Pair("0", "MB/s")
        }
        // The raw rate is multiplied by 1000 and divided by 8, then shown with one decimal,
        // rounded half up, in the largest unit it reaches in steps of 1000: "4" gives 500.0 KB/s,
        // "80" gives 10.0 MB/s and "8000" gives 1.0 GB/s.
        var sx = flowRate.toDouble() * 1000 / 8
        if (sx >= 1000.0 * 1000.0) {
            val mbs = BigDecimal(sx / (1000.0 * 1000.0)).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            return Pair(mbs.toString(), "GB/s")
        }
        if (sx >= 1000.0) {
            val mbs = BigDecimal(sx / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            return Pair(mbs.toString(), "MB/s")
        } else {
            val kbs = BigDecimal(sx).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            return Pair(kbs.toString(), "KB/s")
        }
    }

    /** 测速试验时延 */
    fun getRouterSpeedTestDelay(networkSpeedDiagnosisTestDelay: String?): Pair<String, String> {
        // At 1000 or more the delay is rounded up to whole seconds; below that it is truncated to
        // milliseconds: "1500" gives ("2", "s") and "250.7" gives ("250", "ms").
        if (networkSpeedDiagnosisTestDelay == null) {
            return Pair("0", "ms")
        }
        val delay = networkSpeedDiagnosisTestDelay.toDouble()
        if (delay >= 1000) {
            return Pair(ceil(delay / 1000).toInt().toString(), "s")
        } else {
            return Pair(delay.toInt().toString(), "ms")
        }
    }

    /** 获取网络测速结果 */
    fun getSpeedTest(disposables: CompositeDisposable) {
        // LiveData value is set directly, so getSpeedTest must be called on the main thread; the
        // callbacks below are moved there by observeOn.
        networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.TEST
        val disposable = ProductServiceCache.getCurrentService()
            .getSpeedTest(NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { it: QuickInstallResponse<RouterSpeedTest> ->
                networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.SUCCESS
                // SUCCESS is published before the data, so an observer that reacts to the state
                // alone runs before the new result is set.
                networkSpeedDiagnosisTestData.value = it.data!!
            }, { throwable: Throwable ->
                if (throwable is ApiException) {
                    // A server error without a message shows its code as the toast text.
                    CommonUtils.showToast(throwable.exceptionBean?.msg ?: "${throwable.exceptionBean?.code}")
                } else {
                    CommonUtils.showToast(CommonUtils.getString(R.string.product_router_diagnosis_network_loading_test_fail))
                }
                // Both failure branches end in FAILURE, so the page never stays in TEST after an
                // error.
                networkSpeedDiagnosisViewShowState.value = NetworkSpeedDiagnosisViewShowState.FAILURE
            })
        disposables.add(disposable)
    }
}
