package app.event;

import app.ui.callback.DispatchingCallback;

public abstract class ExecutorHolder {
    /**
     * Shared DispatchingCallback with mode 2, created when the class loads.
     */
    public static final DispatchingCallback executor = new DispatchingCallback(2);
}
