package app.callbacks

import observable.Observable
import observable.ObservableSource
import observable.ObservableTransformer
import rxandroid.SchedulerProvider
import schedulers.RxSchedulers

class SchedulerTransformer(val type: Int) : ObservableTransformer<Any?, Any?> {

    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> = when (type) {
        // Errors are mapped first, so RESPONSE_MAPPER also sees values that replaced an error.
        0 -> upstream.onErrorResumeNext(ResponseHandler.ERROR_MAPPER).flatMap(ResponseHandler.RESPONSE_MAPPER)
        1 -> {
            val io = RxSchedulers.IO
            // Both subscription and delivery run on IO.
            upstream.subscribeOn(io).observeOn(io)
        }
        else -> {
            val io = RxSchedulers.IO
            // Work runs on IO and results arrive on the main thread.
            upstream.subscribeOn(io).observeOn(SchedulerProvider.mainThread())
        }
    }
}
