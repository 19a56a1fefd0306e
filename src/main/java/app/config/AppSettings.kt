package app.config

import app.event.BooleanPreference
import app.event.IntPreference
import app.event.StringPreference

/**
 * App properties
 */
object AppSettings {

    var language by StringPreference("Language")

    var systemCountry by StringPreference("SystemCountry")

    var telAreaCode by StringPreference("DefaultTelAreaCode", "+86")

    var telAreaNameMask by StringPreference("TelAreaNameMask")

    var userProtocolPrompt by BooleanPreference("UserProtocolPrompt", false)

    var userProtocolUpdateVersion by IntPreference("UserProtocolUpdateVersion", 1)

    var invalidAppVersionLogin by BooleanPreference("InvalidAppVersionLogin", false)

    var globalNotificationSwitch by BooleanPreference("GlobalNotificationSwitch", true)

    var alphaUpdate by BooleanPreference("AlphaUpdate", false)

    var hotline by StringPreference("kefu")

    var jdUrl by StringPreference("JDUrl")

    var appShareUrl by StringPreference("AppShareUrl")
}
