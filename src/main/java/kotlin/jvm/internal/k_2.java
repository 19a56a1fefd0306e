package kotlin.jvm.internal;

import app.about.Helpers;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public abstract class k_2 {
    // Throws a ClassCastException unless obj is null or a function taking the given number of arguments
    public static void a(int arity, Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Function) {
            int actualArity;
            // f_2 is tested first, so a declared arity wins even if the object also implements one
            // of the fixed interfaces.
            if (obj instanceof f_2) {
                actualArity = ((f_2) obj).getArity();
            } else if (obj instanceof Function0) {
                actualArity = 0;
            } else if (obj instanceof Function1) {
                actualArity = 1;
            } else if (obj instanceof Function2) {
                actualArity = 2;
            } else if (obj instanceof Function3) {
                actualArity = 3;
            } else if (obj instanceof Function4) {
                actualArity = 4;
            } else if (obj instanceof Function5) {
                actualArity = 5;
            } else if (obj instanceof Function6) {
                actualArity = 6;
            } else if (obj instanceof Function7) {
                actualArity = 7;
            } else {
                boolean isFunctionImpl = obj instanceof FunctionImpl;
                // Every test in this chain reads the same flag, so the result is 8 for a
                // FunctionImpl and -1 for anything else.
                actualArity = isFunctionImpl ? 8
                        : isFunctionImpl ? 9
                        : isFunctionImpl ? 10
                        : isFunctionImpl ? 11
                        : isFunctionImpl ? 12
                        : isFunctionImpl ? 13
                        : isFunctionImpl ? 14
                        : isFunctionImpl ? 15
                        : isFunctionImpl ? 16
                        : isFunctionImpl ? 17
                        : isFunctionImpl ? 18
                        : isFunctionImpl ? 19
                        : isFunctionImpl ? 20
                        : isFunctionImpl ? 21
                        : isFunctionImpl ? 22 : -1;
            }
            if (actualArity == arity) {
                return;
            }
        }
        // The message names the expected FunctionN type and the object's actual class. obj is not
        // null here because null returned early.
        String functionType = Helpers.appendInt(arity, "kotlin.jvm.functions.Function");
        String message = Helpers.concat3(obj.getClass().getName(), " cannot be cast to ", functionType);
        ClassCastException classCastException = new ClassCastException(message);
        g_2.j(classCastException, k_2.class.getName());
        throw classCastException;
    }
}
