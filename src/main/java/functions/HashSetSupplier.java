package functions;

import consumer.ActivityActionLambda;

import java.util.HashSet;

public enum HashSetSupplier implements ActivityActionLambda {
    INSTANCE;

    @Override
    public final Object get() {
        // A fresh set on every call, so callers never share one.
        return new HashSet<>();
    }
}
