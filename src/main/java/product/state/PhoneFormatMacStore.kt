/*
 * Exposes one string property backed by StringPreference under its own key, defaulting to an empty
 * string.
 */
package product.state

import app.event.StringPreference

object PhoneFormatMacStore {
    var phoneWifiModuleMac by StringPreference("PhoneWiFiModuleMac", "")
}
