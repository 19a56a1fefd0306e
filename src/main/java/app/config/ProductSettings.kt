package app.config

import app.event.IntPreference

/**
 * Product settings
 */
object ProductSettings {

    private var productHome by IntPreference("ProductHome")

    private var productDevices by IntPreference("ProductDevices")

    private var productWifiMode by IntPreference("productWifiMode")

    private var productWifiTimed by IntPreference("productWifiTimed")

    private var productWifiGuest by IntPreference("productWifiGuest")

    private var productExamination by IntPreference("productExamination")

    private var productWifiSettings by IntPreference("productWifiSettings")

    private var productChildProtection by IntPreference("productChildProtection")

    private var productAdvancedSettings by IntPreference("productAdvancedSettings")

    private var productInternetAccessType by IntPreference("productInternetAccessType")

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
