/*
 * Holds IPv4 and IPv6 DHCP server switches as "1"/"0" strings, with Boolean accessors over them.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class DhcpServer(
    @SerializedName("Ipv4Enable")
    var ipv4Enable: String? = null,
    @SerializedName("Ipv6Enable")
    var ipv6Enable: String? = null,
): QuickInstallData(){

    /**
     * Any value but exactly "1", including null, reads as false.
     */
    fun isIpv4Enable(): Boolean{
        return "1" == ipv4Enable
    }
    fun isIpv6Enable(): Boolean{
        return "1" == ipv6Enable
    }

    /**
     * Never stores null; after this call the matching getter returns enable.
     */
    fun setIpv4Enable(enable: Boolean){
        this.ipv4Enable = if (enable) "1" else "0"
    }
    fun setIpv6Enable(enable: Boolean){
        this.ipv6Enable = if (enable) "1" else "0"
    }
}
