/*
 * Applies one of three treatments to an Observable, chosen by type. Type 0 maps errors and items
 * through ResponseHandler's mappers. Type 1 subscribes and delivers on the io pool. Any other
 * value subscribes on io and delivers on the Android main thread.
 */
package app.callbacks

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

@Suppress("UNCHECKED_CAST")
class SchedulerTransformer<T : Any>(val type: Int) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> = when (type) {
        // Errors are replaced first, so items from the error mapper's fallback also pass through
        // RESPONSE_MAPPER. Both casts are unchecked.
        0 -> upstream.onErrorResumeNext(ResponseHandler.ERROR_MAPPER as Function<Throwable, ObservableSource<T>>)
            .flatMap(ResponseHandler.RESPONSE_MAPPER as Function<T, ObservableSource<T>>)
        1 -> {
            val io = Schedulers.io()
            upstream.subscribeOn(io).observeOn(io)
        }
        else -> {
            val io = Schedulers.io()
            upstream.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
