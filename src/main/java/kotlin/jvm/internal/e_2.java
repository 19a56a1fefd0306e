package kotlin.jvm.internal;

import app.common.Function;

public interface e_2 {
    /**
     * Returns the Function that this object stands in for.
     */
    Function getFunctionDelegate();
}
