/*
 * Rx helpers for the plug-in status response, and the `mode` given at construction chooses which
 * status passes. Used as a `flatMap` function, `apply` turns a response into a one-item observable
 * when the status matches, or into an error observable otherwise. The five-argument `apply` checks
 * that network fields are filled in, and `accept` is an error consumer that ignores what it
 * receives. The companion holds shared instances for modes 0 to 29. The activity in this package
 * passes CASE_2, CASE_3 and CASE_4 only as click error handlers, so their mode has no effect
 * there.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.lib.business.QiyouStatus
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function5

/**
 * Only `mode` is stored and it is never changed, so one instance can serve any number of
 * subscriptions.
 */
class QiyouStatusFilter(val mode: Int) : Function<QuickInstallResponse<QiyouStatus>, ObservableSource<QuickInstallResponse<QiyouStatus>>>, Consumer<Throwable>,
    Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> {
    @Throws(Exception::class)
    override fun apply(res: QuickInstallResponse<QiyouStatus>): ObservableSource<QuickInstallResponse<QiyouStatus>> {
        // If `data` is null, `data?.qiyouStatus` is null and matches neither "0" nor "2", so the
        // result is always an error.
        val data = res.data as QiyouStatus?
        //模式0只放行状态"0"，其余模式只放行状态"2"
        return when (mode) {
            0 -> if ("0" == data?.qiyouStatus) Observable.just(res) else Observable.error(Throwable())
            else -> if ("2" == data?.qiyouStatus) Observable.just(res) else Observable.error(Throwable())
        }
    }

    @Throws(Exception::class)
    override fun apply(
        ip: CharSequence,
        subnet: CharSequence,
        gateway: CharSequence,
        dns1: CharSequence,
        dns2: CharSequence,
    ): Boolean {
        // Returns true only when ip, subnet, gateway and dns1 are all non-empty; `dns2` does not
        // affect the result.
        return ip.isNotEmpty() && subnet.isNotEmpty() && gateway.isNotEmpty() && dns1.isNotEmpty()
    }

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
    }

    companion object {
        /**
         * The instances differ only in `mode`, and `apply` makes only one distinction: mode 0 or
         * any other mode.
         */
        @JvmField val CASE_0 = QiyouStatusFilter(0)
        @JvmField val CASE_1 = QiyouStatusFilter(1)
        @JvmField val CASE_2 = QiyouStatusFilter(2)
        @JvmField val CASE_3 = QiyouStatusFilter(3)
        @JvmField val CASE_4 = QiyouStatusFilter(4)
        @JvmField val CASE_5 = QiyouStatusFilter(5)
        @JvmField val CASE_6 = QiyouStatusFilter(6)
        @JvmField val CASE_7 = QiyouStatusFilter(7)
        @JvmField val CASE_8 = QiyouStatusFilter(8)
        @JvmField val CASE_9 = QiyouStatusFilter(9)
        @JvmField val CASE_10 = QiyouStatusFilter(10)
        @JvmField val CASE_11 = QiyouStatusFilter(11)
        @JvmField val CASE_12 = QiyouStatusFilter(12)
        @JvmField val CASE_13 = QiyouStatusFilter(13)
        @JvmField val CASE_14 = QiyouStatusFilter(14)
        @JvmField val CASE_15 = QiyouStatusFilter(15)
        @JvmField val CASE_16 = QiyouStatusFilter(16)
        @JvmField val CASE_17 = QiyouStatusFilter(17)
        @JvmField val CASE_18 = QiyouStatusFilter(18)
        @JvmField val CASE_19 = QiyouStatusFilter(19)
        @JvmField val CASE_20 = QiyouStatusFilter(20)
        @JvmField val CASE_21 = QiyouStatusFilter(21)
        @JvmField val CASE_22 = QiyouStatusFilter(22)
        @JvmField val CASE_23 = QiyouStatusFilter(23)
        @JvmField val CASE_24 = QiyouStatusFilter(24)
        @JvmField val CASE_25 = QiyouStatusFilter(25)
        @JvmField val CASE_26 = QiyouStatusFilter(26)
        @JvmField val CASE_27 = QiyouStatusFilter(27)
        @JvmField val CASE_28 = QiyouStatusFilter(28)
        @JvmField val CASE_29 = QiyouStatusFilter(29)
    }
}
