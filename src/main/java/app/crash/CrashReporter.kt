package app.crash

import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the Rx errors no subscriber took (com.bumptech.glide.CommonUtils.reportError) and writes them to the
 * app log instead of crashing.
 */
object CrashReporter : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.e(error, "undelivered error")
    }
}
