/*
 * Returns the value given at construction from all three entry points: Callable, Supplier, and a
 * Function whose input is ignored. KeyedMapCollector uses it to replace an emitted item with a
 * fixed one.
 */
package functions;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.Callable;

public final class ConstantValue implements Callable, Supplier, Function {

    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        return value;
    }

    @Override
    public final Object call() {
        return value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
