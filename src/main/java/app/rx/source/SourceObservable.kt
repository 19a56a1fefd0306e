/*
 * Observable that adapts one source to an Observer according to kind, an int fixed at
 * construction; each branch casts source to the type that kind expects. Most branches wrap the
 * observer and hand the wrapper to the source, which then drives it. The array and Iterable
 * branches emit values themselves in a loop that stops on a null element or once a field on their
 * wrapper turns true. Stream sources go through subscribeStream, which completes at once on an
 * empty stream and otherwise starts a StreamSubscription.
 */
package app.rx.source

import io.reactivex.rxjava3.exceptions.Exceptions
import app.callbacks2.ItemLongClickDisposable
import com.welmerex.terminal.device.view.UserDeviceFavoriteAdapter
import com.jakewharton.rxbinding4.internal.Preconditions
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.internal.operators.observable.Z0_2
import io.reactivex.rxjava3.internal.operators.observable.a1_2
import io.reactivex.rxjava3.internal.operators.observable.c1_2
import io.reactivex.rxjava3.internal.operators.observable.d1_2
import io.reactivex.rxjava3.internal.operators.observable.j0_2
import observable.SourceFactory
import java.util.Objects
import java.util.concurrent.CompletionStage
import java.util.stream.Stream

/**
 * Observable over a single source; [kind] selects how [source] is subscribed to.
 */
@Suppress("UNCHECKED_CAST")
class SourceObservable(
    @JvmField val source: Any,
    @JvmField val kind: Int
) : Observable<Any>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        when (kind) {
            // CompletionStage
            0 -> {
                val holder0 = CompletionStageHolder()
                val stageObserver = CompletionStageObserver(observer, holder0)
                holder0.lazySet(stageObserver)
                observer.onSubscribe(stageObserver)
                M1.l_2.v(source as CompletionStage<*>, holder0)
            }

            // java.util.stream.Stream
            1 -> subscribeStream(observer, source as Stream<*>)

            // Completable
            2 -> {
                val completableObserver = a1_2<Any>(observer)
                (source as M1.a).b(completableObserver)
            }

            // Single
            3 -> {
                val singleObserver = V1.i_2<Any>(observer)
                (source as SourceFactory<*> as M1.B_2<Any>).e(singleObserver)
            }

            // Long clicks on the adapter's items; only subscribed on the main thread.
            4 -> if (Preconditions.checkMainThread(observer)) {
                // Off the main thread, checkMainThread has already signalled an error to the
                // observer and returns false, so no listener is set.
                val adapter = source as UserDeviceFavoriteAdapter
                val listener = ItemLongClickDisposable(adapter, observer)
                // onSubscribe comes before the listener is installed, so the observer holds the
                // disposable before any long click can reach it.
                observer.onSubscribe(listener)
                adapter.setOnItemLongClickListener(listener)
            }

            // Maybe
            5 -> {
                val maybeObserver = io.reactivex.rxjava3.internal.operators.maybe.c(observer)
                (source as M1.j_2<*> as M1.h_2<Any>).b(maybeObserver)
            }

            // Source that emits through an emitter
            6 -> {
                val holder1 = j0_2<Any>(observer)
                observer.onSubscribe(holder1)
                // The observer is already subscribed, so a non-fatal throw from the source goes to
                // holder1 as an error; throwIfFatal rethrows fatal ones.
                try {
                    (source as M1.s<Any>).d(holder1)
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    holder1.onError(ex)
                }
            }

            // Array of values
            7 -> {
                val arrayOfValues = source as Array<Any?>
                val observable = Z0_2(observer, arrayOfValues)
                observer.onSubscribe(observable)
                // Nothing is emitted when observable.d is already true after onSubscribe.
                if (!observable.d) {
                    val al = arrayOfValues.size
                    var i = 0
                    while (i < al && !observable.e) {
                        val v = arrayOfValues[i]
                        // A null ends the stream with an error naming its index: [a, null] emits
                        // a, then fails at index 1 without onComplete.
                        if (v == null) {
                            observable.a.onError(
                                NullPointerException(
                                    "The element at index $i is null"
                                )
                            )
                            return
                        }
                        observable.a.onNext(v)
                        i++
                    }
                    if (!observable.e) observable.a.onComplete()
                }
            }

            // CompletableSource
            8 -> {
                // Same as kind 2, except that the source must also be a CompletableSource or the
                // cast throws.
                val completableObserver = a1_2<Any>(observer)
                (source as CompletableSource as M1.a).b(completableObserver)
            }

            // Iterable
            9 -> {
                val itr: Iterator<Any?>
                var b: Boolean
                // The iterator and the first hasNext run before any wrapper exists, so their
                // failures and an empty Iterable are reported through EmptyDisposable instead.
                try {
                    itr = (source as Iterable<Any?>).iterator()
                    b = itr.hasNext()
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return
                }
                if (!b) {
                    EmptyDisposable.complete(observer)
                    return
                }
                val observable = c1_2(observer, itr)
                observer.onSubscribe(observable)
                if (observable.d) return
                // observable.c is checked before and after each onNext, so a change made during
                // onNext stops the loop before hasNext runs again.
                while (true) {
                    if (observable.c) return
                    val v: Any
                    try {
                        // A null element becomes a NullPointerException with this message,
                        // delivered through onError.
                        v = Objects.requireNonNull(observable.b.next(), "The iterator returned a null value")
                    } catch (ex: Throwable) {
                        Exceptions.throwIfFatal(ex)
                        observable.a.onError(ex)
                        return
                    }
                    observable.a.onNext(v)
                    if (observable.c) return
                    b = try {
                        observable.b.hasNext()
                    } catch (ex: Throwable) {
                        Exceptions.throwIfFatal(ex)
                        observable.a.onError(ex)
                        return
                    }
                    if (!b) break
                }
                // Reached once hasNext returns false; onComplete is skipped if observable.c has
                // turned true.
                if (!observable.c) observable.a.onComplete()
            }

            // Publisher
            10 -> {
                val rxStreamConsumer = d1_2<Any>(observer)
                (source as X2.a<Any>).subscribe(rxStreamConsumer)
            }

            else -> (source as ObservableSource<Any>).subscribe(observer)
        }
    }

    companion object {
        /**
         * Closes the stream itself when it is empty or when iterator or hasNext throws; otherwise
         * the stream is left open and passed, with its iterator, to StreamSubscription.
         */
        @JvmStatic
        fun subscribeStream(consumer: Observer<in Any?>, stream: Stream<*>) {
            lateinit var it: Iterator<*>
            try {
                it = stream.iterator()
                if (!it.hasNext()) {
                    EmptyDisposable.complete(consumer)
                    try {
                        // A close failure cannot go to the consumer, which has already terminated,
                        // so it is passed to com.bumptech.glide.CommonUtils.reportError.
                        stream.close()
                    } catch (ex2: Throwable) {
                        Exceptions.throwIfFatal(ex2)
                        com.bumptech.glide.CommonUtils.reportError(ex2)
                    }
                    return
                }
            } catch (ex: Throwable) {
                Exceptions.throwIfFatal(ex)
                // The error reaches the consumer before the stream is closed.
                EmptyDisposable.error(ex, consumer)
                try {
                    stream.close()
                } catch (ex2: Throwable) {
                    Exceptions.throwIfFatal(ex2)
                    com.bumptech.glide.CommonUtils.reportError(ex2)
                }
                return
            }
            val subscription = StreamSubscription(consumer, it, stream)
            // start follows onSubscribe, so the consumer is subscribed before the subscription is
            // started.
            consumer.onSubscribe(subscription)
            subscription.start()
        }
    }
}
