package app.event

import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import io.reactivex.rxjava3.internal.operators.observable.j0_2
import org.apache.commons.lang3.function.FailableBiConsumer

class WaitingSource constructor(val target: Any) : M1.s, FailableBiConsumer<Long, Int, InterruptedException> {

    // Waits on the target's monitor.
    override fun accept(timeout: Long, nanos: Int) {
        (target as java.lang.Object).wait(timeout, nanos)
    }

    override fun d(emitter: j0_2) {
        emitter.onNext(ConfigInternetAccessHelpEvent::class.java.cast(target)!!)
    }

}
