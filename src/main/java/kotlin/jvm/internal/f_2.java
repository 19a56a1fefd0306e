package kotlin.jvm.internal;

import kotlin.Function;

public interface f_2 extends Function {
    /**
     * k_2.checkFunctionArity trusts this value over the fixed FunctionN interfaces.
     */
    int getArity();
}
