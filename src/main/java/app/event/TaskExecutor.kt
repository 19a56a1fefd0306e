package app.event

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's shared executors, held by [ExecutorHolder.executor]: the main-thread handler, one
 * worker thread and a pool.
 */
class TaskExecutor {
    val target: Handler = Handler(Looper.getMainLooper())

    val state: ExecutorService = Executors.newSingleThreadExecutor(TaskThreadFactory(this))

    // The pool has one thread more than the core count. On 8 cores it holds 9 threads.
    val extra: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1)
}
