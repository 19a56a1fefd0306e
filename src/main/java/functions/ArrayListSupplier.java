package functions;

import consumer.ActivityActionLambda;

import java.util.ArrayList;

/**
 * Each call returns a new list presized to capacity, so no list is shared.
 */
public final class ArrayListSupplier implements ActivityActionLambda {

    public final int capacity;

    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(capacity);
    }
}
