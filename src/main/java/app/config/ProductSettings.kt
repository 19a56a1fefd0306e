/*
 * Exposes per-product feature values as integers kept in shared preferences, using the same
 * delegates as the other settings objects. Four getters hand back selected values.
 */
package app.config

import app.event.IntPreference

/**
 * Product settings
 */
object ProductSettings {

    var productHome by IntPreference("ProductHome")

    var productDevices by IntPreference("ProductDevices")

    /**
     * These keys differ in case from the first two, and keys are case-sensitive, so each string
     * must stay exactly as written.
     */
    var productWifiMode by IntPreference("productWifiMode")

    var productWifiTimed by IntPreference("productWifiTimed")

    var productWifiGuest by IntPreference("productWifiGuest")

    var productExamination by IntPreference("productExamination")

    var productWifiSettings by IntPreference("productWifiSettings")

    var productChildProtection by IntPreference("productChildProtection")

    var productAdvancedSettings by IntPreference("productAdvancedSettings")

    var productInternetAccessType by IntPreference("productInternetAccessType")

    fun getAdvancedSettings(): Int {
        return productAdvancedSettings.toInt()
    }

    fun getChildProtection(): Int {
        return productChildProtection.toInt()
    }

    fun getInternetAccessType(): Int {
        return productInternetAccessType.toInt()
    }

    fun getWifiSettings(): Int {
        return productWifiSettings.toInt()
    }
}
