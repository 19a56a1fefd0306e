package functions;

import consumer.ActivityActionLambda;

public final class NullSupplier implements ActivityActionLambda {

    @Override
    public final Object get() {
        // Always yields null; callers must accept a null result.
        return null;
    }
}
