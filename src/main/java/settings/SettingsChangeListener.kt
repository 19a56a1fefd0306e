package settings

/**
 * Told by SwitchRecyclerAdapter that one of its on/off settings was toggled, so the screen can
 * compare its settings with the loaded ones again.
 */
interface SettingsChangeListener {
    fun onSettingsChanged()
}
