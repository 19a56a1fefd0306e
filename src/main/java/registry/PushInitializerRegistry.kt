package registry

import com.igexin.sdk.PushManager

/**
 * The push clients of this build (Getui); the push client id is read once per entry.
 */
object PushInitializerRegistry {
    @JvmField
    val initializers = listOf(PushManager.getInstance())
}
