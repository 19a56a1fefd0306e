package util.reflect

import java.lang.reflect.Method

/**
 * Holds the reflectively looked-up [Throwable.addSuppressed] method, or null when it is not found.
 */
object ThrowableSuppressionMethods {
    @JvmField
    val addSuppressedMethod: Method?
    init {
        val throwableMethods = Throwable::class.java.methods
        var addSuppressed: Method? = null
        // Only the overload with exactly one Throwable parameter matches, and the first match
        // wins.
        for (method in throwableMethods) {
            if (method.name == "addSuppressed") {
                val parameters = method.parameterTypes
                val parameter = if (parameters.size == 1) parameters[0] else null
                if (parameter == Throwable::class.java) {
                    addSuppressed = method
                    break
                }
            }
        }
        // Stays null when no such overload exists, so callers must check it before invoking.
        addSuppressedMethod = addSuppressed
        // The getSuppressed lookup keeps no result.
        for (method in throwableMethods.indices) {
            if (throwableMethods[method].getName() == "getSuppressed") {
                break
            }
        }
    }
}
