/*
 * Holds a mutable current logger and a fixed logger built from three null arguments.
 */
package app.logging;

import O2.ItemClickListener;

public abstract class LoggerHolder {
    public static ItemClickListener currentLogger;
    public final static ItemClickListener nullLogger = new ItemClickListener(null, null, null);
}
