/*
 * Provides small Rx operators for account screens, and index picks the behaviour only in the
 * single-argument apply. The three-argument apply gates a submit action on account and password
 * input plus a policy flag. The single-argument apply stores the platform host from an
 * AppPlatformResponse in PlatformUrls, and for most indices also sets the OSS region. It then
 * returns a one-second timer, so the caller's chain continues after a pause. The companion holds
 * preset instances for Java callers.
 */
package com.welmerex.terminal.user.view

import android.text.TextUtils
import app.callbacks.PlatformUrls
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.repository.net.AppPlatformResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import java.util.concurrent.TimeUnit

class AccountRxFunctions(val index: Int) :
    Function3<Any, Any, Any, Boolean>, Function<Any, Observable<Long>>, Consumer<Throwable> {

    /**
     * True only when both texts are non-empty, the password has 6 to 255 characters inclusive and
     * the flag is true; a 5-character password gives false however the rest is set. index is not
     * consulted here.
     */
    override fun apply(t1: Any, t2: Any, t3: Any): Boolean {
        val account: CharSequence = t1 as CharSequence
        val password: CharSequence = t2 as CharSequence
        val checkPolicy = t3 as Boolean
        return (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) &&
                password.length in 6..255 && checkPolicy
    }

    /**
     * Index 5 sets only the platform URL; index 16 and every other index also set the OSS region
     * from isChineseApp. Each returned timer emits a single 0L after one second.
     */
    override fun apply(t: Any): Observable<Long> {
        when (index) {
            5 -> {
                val appPlatformResponse: AppPlatformResponse = t as AppPlatformResponse
                val platformUrl: String = appPlatformResponse.platformHost
                PlatformUrls.setUserPlatformUrl(platformUrl)
                return Observable.timer(1L, TimeUnit.SECONDS)
            }
            16 -> {
                val response: AppPlatformResponse = t as AppPlatformResponse
                val platformHost: String = response.platformHost
                PlatformUrls.setUserPlatformUrl(platformHost)
                val isChineseApp = ProviderManager.getUserProvider().isChineseApp()
                PlatformUrls.setOssRegion(isChineseApp)
                return Observable.timer(1L, TimeUnit.SECONDS)
            }
            else -> {
                val appPlatformResponse: AppPlatformResponse = t as AppPlatformResponse
                val platformUrl: String = appPlatformResponse.platformHost
                PlatformUrls.setUserPlatformUrl(platformUrl)
                val isChinaRegion = ProviderManager.getUserProvider().isChineseApp()
                PlatformUrls.setOssRegion(isChinaRegion)
                return Observable.timer(1L, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Errors delivered here are received and nothing is done with them.
     */
    override fun accept(throwable: Throwable) {
    }

    companion object {

        @JvmField
        val ERROR_HANDLER_0 = AccountRxFunctions(0)
        @JvmField
        val ERROR_HANDLER_1 = AccountRxFunctions(1)
        @JvmField
        val ERROR_HANDLER_2 = AccountRxFunctions(2)
        @JvmField
        val ERROR_HANDLER_3 = AccountRxFunctions(3)
        @JvmField
        val ERROR_HANDLER_4 = AccountRxFunctions(4)
        @JvmField
        val ERROR_HANDLER_5 = AccountRxFunctions(5)
        @JvmField
        val ERROR_HANDLER_6 = AccountRxFunctions(6)
        @JvmField
        val ERROR_HANDLER_7 = AccountRxFunctions(7)
        @JvmField
        val ERROR_HANDLER_8 = AccountRxFunctions(8)
        @JvmField
        val ERROR_HANDLER_9 = AccountRxFunctions(9)
        @JvmField
        val ERROR_HANDLER_10 = AccountRxFunctions(10)
        @JvmField
        val ERROR_HANDLER_11 = AccountRxFunctions(11)
        @JvmField
        val ERROR_HANDLER_12 = AccountRxFunctions(12)
        @JvmField
        val ERROR_HANDLER_13 = AccountRxFunctions(13)
        @JvmField
        val ERROR_HANDLER_14 = AccountRxFunctions(14)
        @JvmField
        val ERROR_HANDLER_15 = AccountRxFunctions(15)
        @JvmField
        val ERROR_HANDLER_16 = AccountRxFunctions(16)
        @JvmField
        val ERROR_HANDLER_17 = AccountRxFunctions(17)
        @JvmField
        val ERROR_HANDLER_18 = AccountRxFunctions(18)
        @JvmField
        val ERROR_HANDLER_19 = AccountRxFunctions(19)
        @JvmField
        val ERROR_HANDLER_20 = AccountRxFunctions(20)
        @JvmField
        val ERROR_HANDLER_21 = AccountRxFunctions(21)
        @JvmField
        val ERROR_HANDLER_22 = AccountRxFunctions(22)
        @JvmField
        val ERROR_HANDLER_23 = AccountRxFunctions(23)
        @JvmField
        val ERROR_HANDLER_24 = AccountRxFunctions(24)
        @JvmField
        val ERROR_HANDLER_25 = AccountRxFunctions(25)
        @JvmField
        val ERROR_HANDLER_26 = AccountRxFunctions(26)
        @JvmField
        val ERROR_HANDLER_27 = AccountRxFunctions(27)
        @JvmField
        val ERROR_HANDLER_28 = AccountRxFunctions(28)
        @JvmField
        val ERROR_HANDLER_29 = AccountRxFunctions(29)
    }
}
