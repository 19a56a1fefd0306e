/*
 * Checks that an object can stand in for a function of a given number of arguments, throwing
 * ClassCastException when it cannot. A null object passes. An f_2 reports its own arity through
 * getArity. Other function objects get the arity of the first of Function0 to Function22 they
 * implement, or -1. A non-Function object, or an arity mismatch, leads to an exception whose
 * message names the object's class and the expected FunctionN type. The exception is handed to
 * g_2.j with this class's name before it is thrown.
 */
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
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

public abstract class k_2 {
    // Throws a ClassCastException unless obj is null or a function taking the given number of arguments
    public static void checkFunctionArity(int arity, Object obj) {
        // A null reference passes the check for any arity.
        if (obj == null) {
            return;
        }
        // Objects that are not kotlin.Function skip the arity test entirely and go straight to the
        // exception; for example, a String checked against arity 1 throws.
        if (obj instanceof Function) {
            int actualArity;
            // f_2 is tested first, so an object that implements f_2 reporting 2 and also
            // implements Function1 is treated as arity 2.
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
                // Each test in this chain checks one fixed interface, so the result is that
                // interface's arity, or -1 for anything else.
                actualArity = obj instanceof Function8 ? 8
                        : obj instanceof Function9 ? 9
                        : obj instanceof Function10 ? 10
                        : obj instanceof Function11 ? 11
                        : obj instanceof Function12 ? 12
                        : obj instanceof Function13 ? 13
                        : obj instanceof Function14 ? 14
                        : obj instanceof Function15 ? 15
                        : obj instanceof Function16 ? 16
                        : obj instanceof Function17 ? 17
                        : obj instanceof Function18 ? 18
                        : obj instanceof Function19 ? 19
                        : obj instanceof Function20 ? 20
                        : obj instanceof Function21 ? 21
                        : obj instanceof Function22 ? 22 : -1;
            }
            // A match returns; a mismatch falls through to build the exception.
            if (actualArity == arity) {
                return;
            }
        }
        String functionType = Helpers.appendInt(arity, "kotlin.jvm.functions.Function");
        // obj cannot be null here because the null case returned earlier, so getClass is always
        // reachable.
        String message = Helpers.concat3(obj.getClass().getName(), " cannot be cast to ", functionType);
        ClassCastException classCastException = new ClassCastException(message);
        g_2.j(classCastException, k_2.class.getName());
        throw classCastException;
    }
}
