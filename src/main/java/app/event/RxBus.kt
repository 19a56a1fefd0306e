/*
 * Publishes app events through two serialized relays. post feeds target, which toObservable
 * filters by event class. postSticky keeps the latest event of each class in stickyEvents and
 * emits it on relay instead.
 */
package app.event

import com.eltetor.app.core.util.IRxBusEvent
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's event bus, shared through [TaskExecutorHolder.executor].
 */
@Suppress("UNCHECKED_CAST")
class RxBus {
    val target: Relay<Any> = PublishRelay.create<Any>().toSerialized()

    val relay: Relay<Any> = PublishRelay.create<Any>().toSerialized()

    /**
     * Holds one event per class: a later postSticky of the same class replaces the earlier one.
     */
    val stickyEvents: ConcurrentHashMap<Class<*>, IRxBusEvent> = ConcurrentHashMap()

    fun post(event: IRxBusEvent) {
        target.accept(event)
    }

    fun postSticky(event: IRxBusEvent) {
        synchronized(stickyEvents) {
            stickyEvents.put(event.javaClass, event)
        }
        relay.accept(event)
    }

    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> {
        val subject = target.ofType(eventType)
        return subject
    }
}
