/*
 * Process-wide executors created when the class is first used. The single-thread ones run tasks
 * one at a time in submission order, while the fixed pools run up to two or four tasks at once.
 */
package app.product.action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPools {
    public final static ExecutorService mainExecutor = Executors.newSingleThreadExecutor();
    /**
     * Up to four tasks run in parallel; later submissions wait in the queue.
     */
    public final static ExecutorService ioExecutor = Executors.newFixedThreadPool(4);
    public final static ExecutorService logExecutor = Executors.newSingleThreadExecutor();
    public final static ExecutorService dualExecutor = Executors.newFixedThreadPool(2);
    public final static ExecutorService networkExecutor = Executors.newFixedThreadPool(4);
    /** Runs the SMS read-state syncs with the device one at a time. */
    public final static ExecutorService singleFunctional = Executors.newSingleThreadExecutor();

}
