package app.topology.ui

/**
 * Click listeners of the Wi-Fi standard and bandwidth pickers (WifiOptionDialogOpener). A pick is
 * handled by the dialog's item action, so a click itself does nothing more.
 */
internal object ClickListenerAdapter {
    @JvmField
    val MODE_SELECTED: () -> Unit = {}

    @JvmField
    val BANDWIDTH_SELECTED: () -> Unit = {}
}
