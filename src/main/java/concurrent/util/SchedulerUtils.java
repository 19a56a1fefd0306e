/*
 * Holds shared static instances: a runnable built with kind 0, which does nothing, and a
 * MultiRoleHelper built with 4. It also has a null check that throws NullPointerException carrying
 * the caller's message.
 */
package concurrent.util;

import app.protocol.MultiRoleHelper;

public abstract class SchedulerUtils {
    public static final ExecutorPurgeTask emptyRunnable = new ExecutorPurgeTask(0);

    public static final MultiRoleHelper defaultSink = new MultiRoleHelper(4);

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
