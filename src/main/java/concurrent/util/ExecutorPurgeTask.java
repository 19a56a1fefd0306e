/*
 * Runnable whose kind picks its behavior. Kinds 0, 1 and 2 do nothing when run. Any other kind
 * walks the executors held as keys of h_2.d, removing the ones that are shut down and purging the
 * rest. toString reports EmptyRunnable for kinds 0 and 1.
 */
package concurrent.util;

import io.reactivex.internal.schedulers.h_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurgeTask implements Runnable {
    public final int kind;

    public ExecutorPurgeTask(int kind) {
        this.kind = kind;
    }

    private final void idleOne() {
    }

    private final void idleTwo() {
    }

    private final void idleThree() {
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                // Forget executors that were shut down and purge cancelled tasks from the others
                for (ScheduledThreadPoolExecutor executor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) h_2.d).keySet())) {
                    if (executor.isShutdown()) {
                        h_2.d.remove(executor);
                    } else {
                        executor.purge();
                    }
                }
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "EmptyRunnable";
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
