package app.crash

import com.orhanobut.logger.Logger

/**
 * Default handler for uncaught exceptions, installed by the splash once the user agrees: writes the
 * crash to the app log (console and disk), then hands it to the handler that was installed before.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        Logger.e(error, "uncaught exception in thread %s", thread.name)
        previous?.uncaughtException(thread, error)
    }
}
