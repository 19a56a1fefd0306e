/*
 * Turns a stream of errors into retry signals. Errors first pass RetryCountPredicate, then
 * RetryCountingErrorFunction maps each one to either a delaySeconds timer or a final error. Both
 * steps share a single counter.
 */
package app.speedtest.result

import com.welmerex.terminal.product.config.binding.RetryCountPredicate
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.atomic.AtomicInteger

/**
 * 带延迟的重试函数
 *
 * @param maxRetries 最大重试次数
 * @param delaySeconds 延迟时间(秒)
 */
class RetryWithDelayFunction(
    val maxRetries: Int,
    val delaySeconds: Long
) : Function<Observable<Throwable>, Observable<*>> {

    override fun apply(errors: Observable<Throwable>): Observable<*> {
        // Created inside apply, so each call starts counting from 0 and the predicate and the
        // error function read the same counter.
        val retryCounter = AtomicInteger()
        
        return errors
            .takeWhile(RetryCountPredicate(retryCounter, maxRetries, 1))
            // 处理重试逻辑
            .flatMap(RetryCountingErrorFunction(retryCounter, maxRetries, delaySeconds))
    }
}
