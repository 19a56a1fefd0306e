/*
 * Wraps one target object for two uses: blocking the caller on the target's monitor with a
 * timeout, and emitting the target once to an Observable subscriber.
 */
package app.event

import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import org.apache.commons.lang3.function.FailableBiConsumer

class WaitingSource constructor(val target: Any) : ObservableOnSubscribe<Any>, FailableBiConsumer<Long, Int, InterruptedException> {

    // Waits on the target's monitor.
    override fun accept(timeout: Long, nanos: Int) {
        (target as java.lang.Object).wait(timeout, nanos)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Throws ClassCastException if the target is not that event type, and never calls
        // onComplete.
        emitter.onNext(ConfigInternetAccessHelpEvent::class.java.cast(target)!!)
    }

}
