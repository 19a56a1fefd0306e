package app.taskrunner

import okhttp3.internal.concurrent.TaskQueue

abstract class Task constructor(
    val taskName: String,

    /** True if this is a daemon task. */
    val daemon: Boolean
) {

    /** The scheduler this task is enqueued on, or null. */
    internal var owner: TaskQueue? = null

    /** Next execution time in nanoseconds, or -1L if not scheduled. */
    internal var nextExecuteTime: Long = -1L

    /** Executes the task. Returns the delay until the task is next due, or -1L. */
    @Throws(Exception::class)
    abstract fun runOnce(): Long

    /** Human-readable task name. */
    override fun toString() = taskName
}
