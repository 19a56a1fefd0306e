/*
 * Computes a value on first access and caches it, using double-checked locking on the instance
 * itself so the initializer runs at most once across threads. toString does not force the
 * computation, and serialization writes an already-initialized lazy that holds the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import java.io.Serializable
import kotlin.InitializedLazyImpl

class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T>, Fields, Serializable {
    @JvmField var initializer: Function0<*>? = initializer
    @JvmField @Volatile var currentValue: Any? = UnInitializedState
    @JvmField val lock: Any = this

    @Suppress("UNCHECKED_CAST")
    override val value: T get() {
        if (currentValue !== UnInitializedState) return currentValue as T

        return synchronized(lock) {
            if (currentValue === UnInitializedState) {
                val function = initializer!!
                currentValue = function.invoke()
                // Dropping the initializer lets whatever it captured be collected. If invoke
                // throws, the marker stays and the next access retries.
                initializer = null
            }

            currentValue
        } as T
    }

    override fun isInitialized(): Boolean = currentValue !== UnInitializedState

    override fun toString(): String =
        if (currentValue !== UnInitializedState) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
