package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * WAN信息
 * @property ipAddress String?
 * @property subnetMask String?
 * @property gateway String?
 * @property dns1 String?
 * @property dns2 String?
 * @property connectionType String?
 * @property connectionState String?
 * @property ipv6ConnectionState String?
 * @property ipv6IpAddress String?
 * @property ipv6Prefix String?
 * @property ipv6PrefixLength String?
 * @property ipv6Gateway String?
 * @property ipv6Dns1 String?
 * @property ipv6Dns2 String?
 * @property pppoeProxy String?
 * @property pppoeUsername String?
 * @property pppoePassword String?
 * @property pppoeStaticMask String?
 * @property pppoeServiceName String?
 * @property pppoeDialMode String?
 * @property pppoeStaticEnable String?
 * @property pppoeStaticStartIp String?
 * @property pppoeStaticEndIp String?
 * @property addressType String?
 * @property upLinkMode String?
 * @property natEnable String?
 * @property qosEnable String?
 * @property vLanIdEnable String?
 * @property vLanId String?
 * @property vLanPriority String?
 * @property index String?
 * @property ifName String?
 * @property serviceList String?
 * @property protocol String?
 * @property networkConnectType String?
 * @property currentUseWan String?
 * @property cellularNetworkMode String?
 * @property mtu String?
 */
data class WanResponse(
    @SerializedName("IPADDRESS") var ipAddress: String? = null,
    @SerializedName("SUBNETMASK") var subnetMask: String? = null,
    @SerializedName("GATEWAY") var gateway: String? = null,
    @SerializedName("DNS1") var dns1: String? = null,
    @SerializedName("DNS2") var dns2: String? = null,
    @SerializedName("CONNECTIONTYPE") var connectionType: String? = null,
    @SerializedName("CONNECTIONSTATUS") var connectionState: String? = null,
    @SerializedName("IPV6_CONNECTIONSTATUS") var ipv6ConnectionState: String? = null,
    @SerializedName("IPV6_IPADDRESS") var ipv6IpAddress: String? = null,
    @SerializedName("IPV6_PRIFIX") var ipv6Prefix: String? = null,
    @SerializedName("IPV6_PREFIXLENGTH") var ipv6PrefixLength: String? = null,
    @SerializedName("IPV6_GATEWAY") var ipv6Gateway: String? = null,
    @SerializedName("IPV6_DNS1") var ipv6Dns1: String? = null,
    @SerializedName("IPV6_DNS2") var ipv6Dns2: String? = null,
    @SerializedName("PPPOE_PROXY") var pppoeProxy: String? = null,
    @SerializedName("PPPOE_USR_NAME") var pppoeUsername: String? = null,
    @SerializedName("PPPOE_PASSWORD") var pppoePassword: String? = null,
    @SerializedName("PPPOE_STATIC_MASK") var pppoeStaticMask: String? = null,
    @SerializedName("PPPOE_SERVICENAME") var pppoeServiceName: String? = null,
    @SerializedName("PPPOE_DIAL_MODE") var pppoeDialMode: String? = null,
    @SerializedName("PPPOE_STATIC_ENABLE") var pppoeStaticEnable: String? = null,
    @SerializedName("PPPOE_STATIC_STARTIP") var pppoeStaticStartIp: String? = null,
    @SerializedName("PPPOE_STATIC_ENDIP") var pppoeStaticEndIp: String? = null,
    @SerializedName("ADDRESSTYPE") var addressType: String? = null,
    @SerializedName("UPLINKMODE") var upLinkMode: String? = null,
    @SerializedName("NATENABLE") var natEnable: String? = null,
    @SerializedName("QOSENABLE") var qosEnable: String? = null,
    @SerializedName("VLANID_ENABLE") var vLanIdEnable: String? = null,
    @SerializedName("VLANID") var vLanId: String? = null,
    @SerializedName("VLANPRIORITY") var vLanPriority: String? = null,
    @SerializedName("INDEX") var index: String? = null,
    @SerializedName("IFNAME") var ifName: String? = null,
    @SerializedName("SERVICELIST") var serviceList: String? = null,
    @SerializedName("PROTOCOL") var protocol: String? = null,
    @SerializedName("LinkMode") var networkConnectType: String? = null,
    @SerializedName("current_use_wan") var currentUseWan: String? = null,
    @SerializedName("NetworkMode") var cellularNetworkMode: String? = null,
    @SerializedName("MTU") var mtu: String? = null,
    @SerializedName("BINDPORTS") var bindingPorts: String? =null
) : QuickInstallData() {

    // Only the exact string "1" counts as enabled. Null, "0", "true" or " 1" all read as false, so
    // a field never loaded reads the same as one switched off.
    fun isNatEnable() = natEnable == "1"

    // Same "1"-only rule as isNatEnable, applied to pppoeStaticEnable.
    fun isPppoeStatic() = pppoeStaticEnable == "1"

    // This reads only the flag. vLanId and vLanPriority keep their values whether or not the flag
    // is on.
    fun isVlanIdEnable() = vLanIdEnable == "1"

    // Writes "0" rather than null for false, so after any setter call the flag is explicit and
    // differs from an unset field. A later isPppoeStatic() returns exactly the boolean passed
    // here.
    fun setPppoeStatic(boolean: Boolean) {
        pppoeStaticEnable = if (boolean) {
            "1"
        } else {
            "0"
        }
    }

    // The "1"/"0" encoding here must match what isNatEnable tests for. Writing any other "true"
    // form would read back as false.
    fun setNatEnable(boolean: Boolean) {
        natEnable = if (boolean) {
            "1"
        } else {
            "0"
        }
    }

    // Changes only vLanIdEnable. Turning it off leaves vLanId and vLanPriority as they were.
    fun setVlanEnable(boolean: Boolean) {
        vLanIdEnable = if (boolean) {
            "1"
        } else {
            "0"
        }
    }
}
