/*
 * Creates threads for a TaskExecutor through the default factory, naming each with a running
 * counter, so threads are numbered TaskExecutor-thread-0, -1 and onward in creation order.
 */
package app.event;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class TaskThreadFactory implements ThreadFactory {
    public final TaskExecutor executor;
    public int threadCount;

    public TaskThreadFactory(TaskExecutor executor) {
        this.executor = executor;
        this.threadCount = 0;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
        newThread.setName("TaskExecutor-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        this.executor.getClass();
        return newThread;
    }
}
