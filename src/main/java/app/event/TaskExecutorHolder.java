package app.event;

import app.ui.callback.DispatchingCallback;

public abstract class TaskExecutorHolder {
    /**
     * Shared DispatchingCallback with mode 1, created when the class loads.
     */
    public static final DispatchingCallback executor = new DispatchingCallback(1);
}
