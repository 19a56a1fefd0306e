package debug

import app.event.BooleanPreference
import app.event.StringPreference

/**
 * Settings of the hidden debug screen (AppDebugActivity): its switches and the test passwords, kept in the
 * app's preferences so they outlive a restart.
 */
object Debug {

    var totalSwitch by BooleanPreference("DebugTotalSwitch", false)

    var deviceListSwitch by BooleanPreference("DebugDeviceListSwitch", false)

    var subRoutersSwitch by BooleanPreference("DebugSubRoutersSwitch", false)

    var supportVisitorModeSwitch by BooleanPreference("DebugSupportVisitorModeSwitch", false)

    var queryBindingSwitch by BooleanPreference("DebugQueryBindingSwitch", false)

    var firmwareMatchSwitch by BooleanPreference("DebugFirmwareMatchSwitch", false)

    var userPassword by StringPreference("DebugUserPassword")

    var bindingAdminPassword by StringPreference("DebugBindingAdminPassword")
}
