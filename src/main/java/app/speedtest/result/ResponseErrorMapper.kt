package app.speedtest.result

import com.welmerex.terminal.base.model.WelmeRexResponseException
import consumer.Function2
import observable.Observable2

object ResponseErrorMapper:Function2<Throwable, Observable2<*>> {
    override fun apply(throwable: Throwable): Observable2<*> {
        // A WelmeRexResponseException is turned into a normal emission of its response. Other
        // errors pass through unchanged.
        return if (throwable is WelmeRexResponseException) {
            return Observable2.just(throwable.response)
        } else {
            Observable2.error(throwable)
        }
    }
}
