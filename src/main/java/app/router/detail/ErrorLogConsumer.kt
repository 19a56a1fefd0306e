/*
 * Six shared consumer instances, one per kind 0 to 5, take each emitted value and cast it to
 * Throwable and do nothing more; an instance with any other kind casts it to Unit instead.
 */
package app.router.detail

import io.reactivex.rxjava3.functions.Consumer

val logError = ErrorLogConsumer(0)
val logErrorQuiet = ErrorLogConsumer(1)
val logErrorSilent = ErrorLogConsumer(2)
val logErrorTrace = ErrorLogConsumer(3)
val logErrorDetail = ErrorLogConsumer(4)
val logErrorFinal = ErrorLogConsumer(5)

class ErrorLogConsumer(private val kind: Int) : Consumer<Any> {
    override fun accept(it: Any){
        when(kind){
            0->{
                // A Throwable passes and is dropped; any other value makes the cast throw
                // ClassCastException.
                it as Throwable
            }
            1->{
                it as Throwable
            }
            2->{
                it as Throwable
            }
            3->{
                it as Throwable
            }
            4->{
                it as Throwable
            }
            5->{
                it as Throwable
            }
            else->{
                it as Unit
            }
        }
    }
}
