package com.welmerex.terminal.product.lib.business

import annotation.DbColumn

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
    @DbColumn("IPADDRESS") var ipAddress: String? = null,
    @DbColumn("SUBNETMASK") var subnetMask: String? = null,
    @DbColumn("GATEWAY") var gateway: String? = null,
    @DbColumn("DNS1") var dns1: String? = null,
    @DbColumn("DNS2") var dns2: String? = null,
    @DbColumn("CONNECTIONTYPE") var connectionType: String? = null,
    @DbColumn("CONNECTIONSTATUS") var connectionState: String? = null,
    @DbColumn("IPV6_CONNECTIONSTATUS") var ipv6ConnectionState: String? = null,
    @DbColumn("IPV6_IPADDRESS") var ipv6IpAddress: String? = null,
    @DbColumn("IPV6_PRIFIX") var ipv6Prefix: String? = null,
    @DbColumn("IPV6_PREFIXLENGTH") var ipv6PrefixLength: String? = null,
    @DbColumn("IPV6_GATEWAY") var ipv6Gateway: String? = null,
    @DbColumn("IPV6_DNS1") var ipv6Dns1: String? = null,
    @DbColumn("IPV6_DNS2") var ipv6Dns2: String? = null,
    @DbColumn("PPPOE_PROXY") var pppoeProxy: String? = null,
    @DbColumn("PPPOE_USR_NAME") var pppoeUsername: String? = null,
    @DbColumn("PPPOE_PASSWORD") var pppoePassword: String? = null,
    @DbColumn("PPPOE_STATIC_MASK") var pppoeStaticMask: String? = null,
    @DbColumn("PPPOE_SERVICENAME") var pppoeServiceName: String? = null,
    @DbColumn("PPPOE_DIAL_MODE") var pppoeDialMode: String? = null,
    @DbColumn("PPPOE_STATIC_ENABLE") var pppoeStaticEnable: String? = null,
    @DbColumn("PPPOE_STATIC_STARTIP") var pppoeStaticStartIp: String? = null,
    @DbColumn("PPPOE_STATIC_ENDIP") var pppoeStaticEndIp: String? = null,
    @DbColumn("ADDRESSTYPE") var addressType: String? = null,
    @DbColumn("UPLINKMODE") var upLinkMode: String? = null,
    @DbColumn("NATENABLE") var natEnable: String? = null,
    @DbColumn("QOSENABLE") var qosEnable: String? = null,
    @DbColumn("VLANID_ENABLE") var vLanIdEnable: String? = null,
    @DbColumn("VLANID") var vLanId: String? = null,
    @DbColumn("VLANPRIORITY") var vLanPriority: String? = null,
    @DbColumn("INDEX") var index: String? = null,
    @DbColumn("IFNAME") var ifName: String? = null,
    @DbColumn("SERVICELIST") var serviceList: String? = null,
    @DbColumn("PROTOCOL") var protocol: String? = null,
    @DbColumn("LinkMode") var networkConnectType: String? = null,
    @DbColumn("current_use_wan") var currentUseWan: String? = null,
    @DbColumn("NetworkMode") var cellularNetworkMode: String? = null,
    @DbColumn("MTU") var mtu: String? = null,
    @DbColumn("BINDPORTS") var bindingPorts: String? =null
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
