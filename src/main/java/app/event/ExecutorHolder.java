package app.event;

public abstract class ExecutorHolder {
    /**
     * Shared executors, created when the class loads.
     */
    public static final TaskExecutor executor = new TaskExecutor();
}
