package app.wifi.listener

/**
 * Change listener of WifiSetItemWidgetV5. The widget's handlers in this package call [onAction] after each change
 * the user makes, so the screen can refresh its title bar (save state).
 */
interface WifiItemCallbackV5 {
    fun onAction()
}
