/*
 * Enum singleton whose get returns a new, empty HashSet on every call.
 */
package functions;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.HashSet;

public enum HashSetSupplier implements Supplier {
    INSTANCE;

    @Override
    public final Object get() {
        return new HashSet<>();
    }
}
