package app.http.platform

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Where the download callbacks are delivered: the main thread. */
class ExecutorHolder {
    private val handler = Handler(Looper.getMainLooper())

    fun executor(): Executor = Executor { handler.post(it) }
}
