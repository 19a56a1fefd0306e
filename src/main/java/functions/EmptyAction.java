package functions;

import consumer.Runnable_Action;

public final class EmptyAction implements Runnable_Action {
    /**
     * No-op; one shared instance is kept in Functions2.DO_NOTHING.
     */
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
