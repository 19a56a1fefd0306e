package app.wifi.listener

/**
 * Change listener of WifiSetItemWidgetV7. The widget's handlers in this package call [onAction] after each change
 * the user makes, so the screen can refresh its title bar (save state).
 */
interface WifiSettingsListener {
    fun onAction()
}
