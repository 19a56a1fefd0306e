/*
 * Bus event that carries one boolean, set in the constructor and read back through
 * getHasNewRouter.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.model;

import com.eltetor.app.core.util.IRxBusEvent;

public final class R3MeshSearchEvent implements IRxBusEvent {

    /**
     * Final, so the flag cannot change once the event exists.
     */
    private final boolean hasNewRouter;

    public R3MeshSearchEvent(boolean hasNewRouter) {
        this.hasNewRouter = hasNewRouter;
    }

    public final boolean getHasNewRouter() {
        return hasNewRouter;
    }
}
