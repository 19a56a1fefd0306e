/*
 * A Supplier whose get always returns null.
 */
package functions;

import io.reactivex.rxjava3.functions.Supplier;

public final class NullSupplier implements Supplier {

    @Override
    public final Object get() {
        return null;
    }
}
