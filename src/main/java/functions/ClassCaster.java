package functions;

import consumer.Function2;
import consumer.Predicate;

public final class ClassCaster
        implements Function2, Predicate {

    public final Class clazz;

    public ClassCaster(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Object apply(Object t) {
        // Null passes through; any other non-instance throws ClassCastException.
        return clazz.cast(t);
    }

    @Override
    public boolean test(Object t) {
        // False for null, so test never throws where apply would.
        return clazz.isInstance(t);
    }
}
