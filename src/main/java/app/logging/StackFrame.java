/*
 * Interface for a frame that can return the frame of its caller.
 */
package app.logging;

public interface StackFrame {
    StackFrame getCallerFrame();
}
