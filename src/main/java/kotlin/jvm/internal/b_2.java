package kotlin.jvm.internal;

import containers.DeclarationContainer;

public interface b_2 extends DeclarationContainer {
    /**
     * Returns a Class with no arguments.
     */
    Class a();
}
