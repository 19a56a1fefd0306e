package app.speedtest.result

import com.welmerex.terminal.base.model.WelmeRexResponseException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 带计数的错误处理函数
 *
 * @property retryCounter 重试计数器
 * @property maxRetries 最大重试次数
 * @property delaySeconds 延迟时间(秒)
 */
class RetryCountingErrorFunction(
    val retryCounter: AtomicInteger,
    val maxRetries: Int,
    val delaySeconds: Long
) : Function<Throwable, Observable<*>> {

    /**
     * WelmeRexResponseException is never retried. Other errors wait delaySeconds and retry while
     * the counter stays below maxRetries. For example, with maxRetries 3 and a counter at 3, the
     * error is emitted.
     */
    override fun apply(throwable: Throwable): Observable<*> {
        retryCounter.get()
        throwable.message

        return if (throwable is WelmeRexResponseException) {
            // 如果是不需要重试的异常，直接抛出
            Observable.error<Any>(throwable)
        } else {
            // The counter is only read here and never incremented.
            if (retryCounter.get() >= maxRetries) {
                // 达到最大重试次数，抛出异常
                Observable.error(throwable)
            } else {
                // 继续重试，延迟执行
                Observable.timer(delaySeconds, TimeUnit.SECONDS)
            }
        }
    }
}
