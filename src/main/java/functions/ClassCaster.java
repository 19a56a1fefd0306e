/*
 * Checks and casts objects against one Class: test reports whether an object is an instance of it,
 * and apply casts it, throwing ClassCastException on a mismatch.
 */
package functions;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ClassCaster
        implements Function, Predicate {

    public final Class clazz;

    public ClassCaster(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Object apply(Object t) {
        return clazz.cast(t);
    }

    @Override
    public boolean test(Object t) {
        return clazz.isInstance(t);
    }
}
