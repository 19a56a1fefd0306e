/*
 * Provides fixed RxJava callbacks through one class that is at once a Consumer, a Predicate and a
 * five-argument Function. accept discards its value, test accepts a number below 180, and apply
 * checks that four address fields are non-empty. The companion holds shared instances numbered 0
 * to 16, and all three methods give the same result whatever the index.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Predicate

class RxCallbackHolder(@JvmField val index: Int) : Consumer<Any>, Predicate<Any>, Function5<Any, Any, Any, Any, Any, Boolean> {

    companion object {
        @JvmField
        val onError0 = RxCallbackHolder(0)

        @JvmField
        val onError1 = RxCallbackHolder(1)

        @JvmField
        val onError2 = RxCallbackHolder(2)

        @JvmField
        val onError3 = RxCallbackHolder(3)

        @JvmField
        val onError4 = RxCallbackHolder(4)

        @JvmField
        val onError5 = RxCallbackHolder(5)

        @JvmField
        val onError6 = RxCallbackHolder(6)

        @JvmField
        val onError7 = RxCallbackHolder(7)

        @JvmField
        val onQuickInstallResponse = RxCallbackHolder(8)

        @JvmField
        val onError9 = RxCallbackHolder(9)

        @JvmField
        val onError10 = RxCallbackHolder(10)

        @JvmField
        val onError11 = RxCallbackHolder(11)

        @JvmField
        val onError12 = RxCallbackHolder(12)

        @JvmField
        val onError13 = RxCallbackHolder(13)

        // The child-router search: its SSID request errors are ignored, and the search timer
        // runs while fewer than 180 one-second ticks have passed.
        @JvmField
        val onQuickInstallError = RxCallbackHolder(14)

        @JvmField
        val isSearching = RxCallbackHolder(15)

        @JvmField
        val onSearchTimerError = RxCallbackHolder(16)
    }

    override fun accept(t: Any) {
        // Every variant ignores the received value
    }

    override fun test(t: Any): Boolean {
        // The value may be any Number type: 179 returns true and 180 returns false. A non-numeric
        // value throws ClassCastException.
        return (t as Number).toLong() < 180L
    }

    // dns2 is optional and not checked
    override fun apply(ip: Any, subnet: Any, gateway: Any, dns1: Any, dns2: Any): Boolean {
        // Each argument must be a CharSequence, or a ClassCastException is thrown. For example, an
        // empty gateway gives false even when ip, subnet and dns1 are filled.
        return (ip as CharSequence).length > 0 && (subnet as CharSequence).length > 0 &&
                (gateway as CharSequence).length > 0 && (dns1 as CharSequence).length > 0
    }
}
