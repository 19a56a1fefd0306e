/*
 * Supplier that returns the read lock or the write lock of one shared ReadWriteLock, chosen by the
 * fixed mode. It only hands the lock object back, and acquiring and releasing it stay with the
 * caller.
 */
package app.util.lock;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

public final class LockSupplier implements Supplier {
    // 0 supplies the read lock, any other value the write lock
    public final int mode;
    public final ReadWriteLock lock;

    public LockSupplier(ReadWriteLock lock, int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.lock.readLock();
            default:
                return this.lock.writeLock();
        }
    }
}
