/*
 * Creates Handlers whose messages are asynchronous, so the main looper runs them without waiting
 * behind synchronization barriers. It uses Handler.createAsync on API 28 and above and the
 * three-argument constructor below that, both reached through reflection. When the object
 * initializes, one such Handler on the main looper is wrapped as a coroutine dispatcher.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * 主线程异步 Handler 工厂。
 * 使用反射保证跨版本兼容。
 */
object MainHandlerFactory {

    /**
     * Any Throwable from building or wrapping the handler leaves this null instead of failing
     * object initialization.
     */
    private val wrapper: HandlerDispatcher? = try {
        val handler = createMainHandler(Looper.getMainLooper())
        handler.asCoroutineDispatcher()
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // A reflection failure in this branch is not caught here and reaches the caller.
        return if (Build.VERSION.SDK_INT >= 28) {
            // Android 9+: 使用 Handler.createAsync (反射调用)
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // The receiver is null because createAsync is static.
            method.invoke(null, looper) as Handler
        } else {
            // Android 9 以下: 使用带 async=true 的构造函数 (反射调用)
            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The callback is null and the async flag is true. Only NoSuchMethodException
                // falls back below; other reflective exceptions reach the caller.
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // 构造函数不存在时退回普通 Handler
                Handler(looper)
            }
        }
    }
}
