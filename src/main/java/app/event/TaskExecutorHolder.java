package app.event;

public abstract class TaskExecutorHolder {
    /**
     * Shared event bus, created when the class loads.
     */
    public static final RxBus executor = new RxBus();
}
