/*
 * Extends KDeclarationContainer with one getter returning a java.lang.Class.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;

public interface b_2 extends KDeclarationContainer {
    Class getJClass();
}
