/*
 * Supplies a new, empty ArrayList on each get call, presized to the capacity given at
 * construction.
 */
package functions;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier {

    public final int capacity;

    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(capacity);
    }
}
