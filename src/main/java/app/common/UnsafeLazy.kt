/*
 * Lazily computes a value without a lock. Several first readers may each run the initializer, but
 * a compare-and-set on field b stores only the first result, and every caller returns that stored
 * value. Serialization swaps in an initialized lazy, so writing the object forces the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.InitializedLazyImpl
import kotlin.jvm.internal.Lambda

class UnsafeLazy : Fields, Serializable {
    companion object {
        /**
         * The updater is bound to field b by name, so b must keep that name, stay volatile and
         * remain a reference type.
         */
        @JvmField
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            UnsafeLazy::class.java,
            Any::class.java,
            "b"
        )
    }
    @JvmField
    @Volatile
    var initializer: Lambda<*>? = null
    @JvmField
    @Volatile
    var b: Any? = UnInitializedState

    override val value: Any? get() {
        val current = b
        if (current !== UnInitializedState) return current
        val init = initializer
        if (init != null) {
            val newValue = (init as Function0<*>).invoke()
            // Retry the swap while the value still holds the uninitialized marker
            do {
                // A thread that loses the swap leaves the loop once another thread has stored a
                // value, and returns that value from b instead of its own result.
                if (VALUE_UPDATER.compareAndSet(this, UnInitializedState, newValue)) {
                    initializer = null
                    return newValue
                }
            } while (VALUE_UPDATER.get(this) === UnInitializedState)
        }
        return b
    }

    override fun toString(): String =
        if (b !== UnInitializedState) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
