package event

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Emits a sticky event kept by the event bus (RxBus.stickyEvents) to a new subscriber, ahead of
 * the live events it is merged with, then completes.
 */
class StickyEventOnSubscribe<T : Any>(private val event: Any) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        @Suppress("UNCHECKED_CAST")
        emitter.onNext(event as T)
        emitter.onComplete()
    }
}
