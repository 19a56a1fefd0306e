package app.dialog

/**
 * Holds the app-wide debug switch read by TerminalUtils.isDebugMode; off unless a debug build
 * turns it on.
 */
object ClickListenerAdapter {
    @JvmField
    @Volatile
    var isDebug: Boolean = false
}
