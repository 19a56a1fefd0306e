/*
 * Holds shared static instances that are built once when the class loads, with each helper
 * instance told apart by the integer passed to its constructor. It also holds argument checks: the
 * requirePositive overloads reject zero and negative values for both int and long.
 */
package functions;

import app.protocol.MultiRoleHelper;
import concurrent.util.ExecutorPurgeTask;

public abstract class Functions2 {
    public static final MultiRoleHelper ARRAY_LIST_FACTORY =
            new MultiRoleHelper(16);

    public static final ExecutorPurgeTask ONE_ARG_ACTION =
            new ExecutorPurgeTask(1);

    public static final EmptyAction DO_NOTHING =
            new EmptyAction();

    public static final MultiRoleHelper HASH_SET_FACTORY =
            new MultiRoleHelper(14);

    public static final MultiRoleHelper SEVENTEEN_FACTORY =
            new MultiRoleHelper(17);

    public static final MultiRoleHelper EIGHTEEN_FACTORY =
            new MultiRoleHelper(18);

    public static final MultiRoleHelper FIFTEEN_FACTORY =
            new MultiRoleHelper(15);

    public static final NullSupplier NULL_SUPPLIER =
            new NullSupplier();

    public static final MultiRoleHelper NINETEEN_FACTORY =
            new MultiRoleHelper(19);

    /**
     * Any value at or below zero throws IllegalArgumentException. For example, value 0 with name
     * "count" gives the message "count > 0 required but it was 0".
     */
    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    public static void requirePositive(long value, String name) {
        if (value <= 0L) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
