/*
 * Exposes one getter returning a kotlin.Function delegate object.
 */
package kotlin.jvm.internal;

import kotlin.Function;

public interface e_2 {
    Function getFunctionDelegate();
}
