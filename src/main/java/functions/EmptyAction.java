/*
 * An Action whose run does nothing; toString returns a fixed name.
 */
package functions;

import io.reactivex.rxjava3.functions.Action;

public final class EmptyAction implements Action {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
