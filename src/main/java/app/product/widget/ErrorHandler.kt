package app.product.widget

import io.reactivex.rxjava3.functions.Consumer

// 0 (alias: handler0)
// 1 (alias: handler1)
// 2 (alias: handler2)
// 3 (alias: handler3)
// 4 (alias: handler4)
// 5 (alias: handler5)
// 6 (alias: handler6)
// 7 (alias: handler7)
// 8 (alias: handler8)
// 9 (alias: handler9)
// 10 (alias: handler10)

class ErrorHandler(val kind: Int) : Consumer<Throwable> {
    /**
     * Every kind takes the same empty branch, so errors passed to any handler are dropped without
     * logging or rethrowing.
     */
    override fun accept(throwable: Throwable) {
        when (kind) {
            else -> {}
        }
    }

    /**
     * One shared instance per kind, 0 to 10. Each holds only its kind, so one instance can serve
     * many subscriptions.
     */
    companion object {
        @JvmField
        val handler0 = ErrorHandler(0)
        @JvmField
        val handler1 = ErrorHandler(1)
        @JvmField
        val handler2 = ErrorHandler(2)
        @JvmField
        val handler3 = ErrorHandler(3)
        @JvmField
        val handler4 = ErrorHandler(4)
        @JvmField
        val handler5 = ErrorHandler(5)
        @JvmField
        val handler6 = ErrorHandler(6)
        @JvmField
        val handler7 = ErrorHandler(7)
        @JvmField
        val handler8 = ErrorHandler(8)
        @JvmField
        val handler9 = ErrorHandler(9)
        @JvmField
        val handler10 = ErrorHandler(10)
    }
}
