/*
 * A flatMap step for the plug-in status response that lets the response through only when its
 * status is "0" or "2". Any other status, or missing data, becomes an error observable, so
 * downstream steps run only for those two states. The same class also serves as an error consumer
 * that discards what it receives. The companion holds shared instances built with modes 0 to 29,
 * and `apply` gives the same result for each of them because the check depends only on the
 * response.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.QiyouStatus
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class QiyouStatusGuard(val mode: Int) : Function<QuickInstallResponse<QiyouStatus>, ObservableSource<QuickInstallResponse<QiyouStatus>>>, Consumer<Throwable> {
    @Throws(Exception::class)
    override fun apply(res: QuickInstallResponse<QiyouStatus>): ObservableSource<QuickInstallResponse<QiyouStatus>> {
        // With a null `data`, both comparisons see null and fail, so a response with no body ends
        // in an error.
        val data = res.data as QiyouStatus?
        return if ("0" == data?.qiyouStatus || "2" == data?.qiyouStatus) Observable.just(res) else Observable.error(Throwable())
    }

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
    }

    companion object {
        @JvmField val CASE_0 = QiyouStatusGuard(0)
        @JvmField val CASE_1 = QiyouStatusGuard(1)
        @JvmField val CASE_2 = QiyouStatusGuard(2)
        @JvmField val CASE_3 = QiyouStatusGuard(3)
        @JvmField val CASE_4 = QiyouStatusGuard(4)
        @JvmField val CASE_5 = QiyouStatusGuard(5)
        @JvmField val CASE_6 = QiyouStatusGuard(6)
        @JvmField val CASE_7 = QiyouStatusGuard(7)
        @JvmField val CASE_8 = QiyouStatusGuard(8)
        @JvmField val CASE_9 = QiyouStatusGuard(9)
        @JvmField val CASE_10 = QiyouStatusGuard(10)
        @JvmField val CASE_11 = QiyouStatusGuard(11)
        @JvmField val CASE_12 = QiyouStatusGuard(12)
        @JvmField val CASE_13 = QiyouStatusGuard(13)
        @JvmField val CASE_14 = QiyouStatusGuard(14)
        @JvmField val CASE_15 = QiyouStatusGuard(15)
        @JvmField val CASE_16 = QiyouStatusGuard(16)
        @JvmField val CASE_17 = QiyouStatusGuard(17)
        @JvmField val CASE_18 = QiyouStatusGuard(18)
        @JvmField val CASE_19 = QiyouStatusGuard(19)
        @JvmField val CASE_20 = QiyouStatusGuard(20)
        @JvmField val CASE_21 = QiyouStatusGuard(21)
        @JvmField val CASE_22 = QiyouStatusGuard(22)
        @JvmField val CASE_23 = QiyouStatusGuard(23)
        @JvmField val CASE_24 = QiyouStatusGuard(24)
        @JvmField val CASE_25 = QiyouStatusGuard(25)
        @JvmField val CASE_26 = QiyouStatusGuard(26)
        @JvmField val CASE_27 = QiyouStatusGuard(27)
        @JvmField val CASE_28 = QiyouStatusGuard(28)
        @JvmField val CASE_29 = QiyouStatusGuard(29)
    }
}
