/*
 * Holds app-wide settings as properties delegated to preference objects. Each read or write goes
 * to the default shared preferences under the quoted key, and the second argument is used when
 * nothing is stored yet.
 */
package app.config

import app.event.BooleanPreference
import app.event.IntPreference
import app.event.StringPreference

/**
 * App properties
 */
object AppSettings {

    /**
     * The key strings are what gets persisted. Renaming a key leaves values saved under the old
     * one unreadable, while renaming the property is harmless.
     */
    var language by StringPreference("Language")

    var systemCountry by StringPreference("SystemCountry")

    var telAreaCode by StringPreference("DefaultTelAreaCode", "+86")

    var telAreaNameMask by StringPreference("TelAreaNameMask")

    var userProtocolPrompt by BooleanPreference("UserProtocolPrompt", false)

    /**
     * Reads 1 until a different number has been stored.
     */
    var userProtocolUpdateVersion by IntPreference("UserProtocolUpdateVersion", 1)

    var invalidAppVersionLogin by BooleanPreference("InvalidAppVersionLogin", false)

    var globalNotificationSwitch by BooleanPreference("GlobalNotificationSwitch", true)

    var alphaUpdate by BooleanPreference("AlphaUpdate", false)

    var hotline by StringPreference("kefu", "400-555-0100")

    var jdUrl by StringPreference("JDUrl", "https://shop.m.jd.com/?shopId=1000000000")

    var appShareUrl by StringPreference("AppShareUrl", "https://www.vendor.example/download/ClientApp.html")

    /** The app version whose update offer the user declined ("ignore this version"). */
    var ignoredVersion by StringPreference("IgnoredVersion")

    /** Customer-service, help and official-website addresses shown on the about page. */
    var serviceUrl by StringPreference("ServiceUrl")

    var helpUrl by StringPreference("HelpUrl")

    var officialWebsite by StringPreference("OfficialWebsite")
}
