package app.wifi.listener

/**
 * Change listener of WifiSetItemWidgetV9. The widget's handlers in this package call [onAction] after each change
 * the user makes, so the screen can refresh its title bar (save state).
 */
interface OnConfigChangeListener {
    fun onAction()
}
