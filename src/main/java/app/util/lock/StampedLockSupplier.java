package app.util.lock;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

/**
 * StampedLock views are not reentrant, so a thread must not acquire the supplied lock again while
 * holding it.
 */
public final class StampedLockSupplier implements Supplier {
    // 0 supplies the read lock view, any other value the write lock view
    public final int mode;
    public final StampedLock lock;

    public StampedLockSupplier(StampedLock lock, int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.lock.asReadLock();
            default:
                return this.lock.asWriteLock();
        }
    }
}
