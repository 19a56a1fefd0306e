/*
 * Holds firewall settings as string flags in which "1" means on. The is readers return true only
 * for exactly "1", and the set writers store "1" or "0". A null or unexpected value therefore
 * reads as off and becomes a definite "0" once written.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FirewallInfo(
    @SerializedName("firewall_level") var firewallLevel: String? = null,
    @SerializedName("ipv6_firewall_enable") var ipv6FirewallEnable: String? = null,
    @SerializedName("dos_protection_enable") var dosProtectionEnable: String? = null,
    @SerializedName("port_scan_enable") var portScanEnable: String? = null
) : QuickInstallData(),Serializable {
    /**
     * Putting the literal first keeps a null field false without a null check.
     */
    fun isDosProtectionEnable() = "1" == dosProtectionEnable
    fun isIpv6FirewallEnable() = "1" == ipv6FirewallEnable
    fun isPortScanEnable() = "1" == portScanEnable


    fun setDosProtectionEnable(enable: Boolean) {
        dosProtectionEnable = if (enable) "1" else "0"
    }

    fun setIpv6FirewallEnable(enable: Boolean) {
        ipv6FirewallEnable = if (enable) "1" else "0"
    }

    fun setPortScanEnable(enable: Boolean) {
        portScanEnable = if (enable) "1" else "0"
    }
}
