package app.device

import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.orhanobut.logger.Logger
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.SmsGetMessageListResponse
import com.welmerex.terminal.product.lib.business.SmsMessageIndexList
import com.welmerex.terminal.product.lib.business.WanResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * The Rx steps of the product polling jobs (ProductTask: examination, SMS sync, topology;
 * WanInfoManager: WAN info). Each poll runs again after a pause, an error is retried after the
 * same pause, and the polling ends when its session's composite is disposed.
 */
internal object ProductRxHandlers {

    /** Pause between two polls, in seconds (the same delays the sessions start them with). */
    private const val EXAMINATION_PERIOD = 5L
    private const val SMS_PERIOD = 3L
    private const val TOPOLOGY_PERIOD = 10L
    private const val WAN_INFO_PERIOD = 2L

    private fun repeatAfter(seconds: Long) =
        Function<Observable<Any>, ObservableSource<*>> { it.delay(seconds, TimeUnit.SECONDS) }

    private fun retryAfter(seconds: Long) =
        Function<Observable<Throwable>, ObservableSource<*>> { it.delay(seconds, TimeUnit.SECONDS) }

    private fun logError(job: String) = Consumer<Throwable> { Logger.e(it, job) }

    val examinationRetry = retryAfter(EXAMINATION_PERIOD)
    val examinationRepeat = repeatAfter(EXAMINATION_PERIOD)
    val examinationError = logError("examination polling")

    /** The index list the router reports; a reply without data ends this round. */
    val smsIndexFlatMap =
        Function<QuickInstallResponse<SmsMessageIndexList>, ObservableSource<SmsMessageIndexList>> {
            val data = it.data
            if (data == null) Observable.empty() else Observable.just(data)
        }

    /**
     * The router holds the messages: the rows stored for it are dropped before its full list is
     * fetched and stored again by SmsSyncConsumer.
     */
    val smsListMap = Function<SmsMessageIndexList, SmsMessageIndexList> {
        SmsSession.deleteSmsByMac(SmsSession.productMac)
        it
    }

    val smsListFlatMap =
        Function<SmsMessageIndexList, ObservableSource<QuickInstallResponse<SmsGetMessageListResponse>>> {
            ProductServiceCache.getServiceForMac(SmsSession.productMac)
                .getSmsMessageList(it, NetConfig(46, false, false, false))
        }

    /** Reports the failed sync, then lets the error reach smsRetry. */
    val smsErrorResume =
        Function<Throwable, ObservableSource<QuickInstallResponse<SmsGetMessageListResponse>>> {
            SmsSession.syncLiveData.postValue(Result.failure<Boolean>(it))
            Observable.error(it)
        }

    val smsRetry = retryAfter(SMS_PERIOD)
    val smsRepeat = repeatAfter(SMS_PERIOD)
    val smsError = logError("sms polling")

    /** The platform's 20024 (the router is no longer bound to this account) raises the unbind prompt's flag. */
    val topologyRetry = Function<Observable<Throwable>, ObservableSource<*>> { errors ->
        retryAfter(TOPOLOGY_PERIOD).apply(errors.doOnNext { if ((it as? ApiException)?.exceptionBean?.code == 20024) TopologyStore.loading.postValue(true) })
    }
    val topologyRepeat = repeatAfter(TOPOLOGY_PERIOD)
    val topologyError = logError("topology polling")

    val wanInfoRetry = retryAfter(WAN_INFO_PERIOD)
    val wanInfoRepeat = repeatAfter(WAN_INFO_PERIOD)

    /** postValue: the reply arrives off the main thread. */
    val wanInfoConsumer = Consumer<QuickInstallResponse<WanResponse>> {
        it.data?.let { wan -> WanInfoManager.wanInfoLiveData.postValue(wan) }
    }
    val wanInfoError = logError("wan info polling")
}
