package app.speedtest.result

import com.welmerex.terminal.base.model.WelmeRexResponseException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ResponseErrorMapper:Function<Throwable, Observable<*>> {
    override fun apply(throwable: Throwable): Observable<*> {
        // A WelmeRexResponseException is turned into a normal emission of its response. Other
        // errors pass through unchanged.
        return if (throwable is WelmeRexResponseException) {
            return Observable.just(throwable.response)
        } else {
            Observable.error<Any>(throwable)
        }
    }
}
