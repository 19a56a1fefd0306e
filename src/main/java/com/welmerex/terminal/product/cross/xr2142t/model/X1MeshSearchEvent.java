/*
 * A bus event carrying one flag, hasNewRouter. The flag is fixed in the constructor and read
 * through getHasNewRouter.
 */
package com.welmerex.terminal.product.cross.xr2142t.model;

import com.eltetor.app.core.util.IRxBusEvent;

public final class X1MeshSearchEvent implements IRxBusEvent {
    private final boolean hasNewRouter;

    public X1MeshSearchEvent(boolean hasNewRouter) {
        this.hasNewRouter = hasNewRouter;
    }

    public final boolean getHasNewRouter() {
        return hasNewRouter;
    }
}
