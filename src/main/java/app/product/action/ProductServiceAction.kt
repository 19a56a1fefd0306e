/*
 * Builds one router configuration request from an untyped payload, encodes it and runs it through
 * ProductService, with the integer id choosing the command. On each invocation, payload is cast to
 * the type its branch expects. The branch fills a request from ProductRequests.createRequest with
 * named fields and encodes it with ProductRequests.encodeRequest. It then hands the encoded form,
 * the NetConfig and a per-branch type object to service.execAction and returns that result
 * unchanged. The class is itself a zero-argument function, so nothing is sent until the instance
 * is invoked.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.PppoeRequest
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.business.RouterUpdateImageRequest
import com.welmerex.terminal.product.lib.business.SetPppoeInfoType
import com.welmerex.terminal.product.lib.business.SetRouterRebootInfoType
import com.welmerex.terminal.product.lib.business.SetSegmentSpeedSwitchType
import com.welmerex.terminal.product.lib.business.SetWanBusinessType
import com.welmerex.terminal.product.lib.business.SetWanInfoType
import com.welmerex.terminal.product.lib.business.SetWanInfoV2Type
import com.welmerex.terminal.product.lib.business.SetBrideLorInfoListType
import com.welmerex.terminal.product.lib.business.UpdateImageRouterType
import com.welmerex.terminal.product.lib.business.WanBusinessDto
import com.welmerex.terminal.product.lib.business.WanConfigRequest
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse

/**
 * The id and payload must agree: 0 takes PppoeRequest, 1 RouterRebootInfo, 2 a list or null, 3
 * WanBusinessDto, 4 WanConfigRequest, 5 WanResponse, 6 BrideLorResponse, and any other value
 * RouterUpdateImageRequest. A mismatch fails at the cast inside invoke, not at construction; T
 * only fixes the static type of the result, while id decides which command and type object are
 * used.
 */
class ProductServiceAction<T : QuickInstallData>(
    val payload: Any?,
    val service: ProductService,
    val config: NetConfig,
    val id: Int
) : () -> QuickInstallResponse<T> {

    /**
     * Builds the same object as the primary constructor, taking config first; it only reorders the
     * arguments.
     */
    constructor(config: NetConfig, payload: Any?, service: ProductService, id: Int) :
        this(payload, service, config, id)

    override fun invoke(): QuickInstallResponse<T> {
        // Branches match id exactly, so negative numbers and anything above 6 fall through to the
        // image update branch.
        when (id) {
            0 -> {
                // The as cast throws if payload is null or of another type, before any request is
                // built or sent.
                val pppoeRequest = payload as PppoeRequest
                val request = ProductRequests.createRequest("SET_HG_PPPOE_INFO").apply {
                    // A null field is sent as an empty string rather than left out, so the request
                    // always carries every key; branches 0 to 6 all use this substitution.
                    put("Enable", pppoeRequest.enable ?: "")
                    put("Account", pppoeRequest.account ?: "")
                    put("Password", pppoeRequest.password ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                // The false flag and config pass through untouched; only the command name, the
                // fields and the fourth argument differ between branches.
                return service.execAction(false, config, encodeRequest, SetPppoeInfoType().type)
            }
            1 -> {
                val rebootInfo = payload as RouterRebootInfo
                val request = ProductRequests.createRequest("SET_HG_REBOOT_INFO").apply {
                    put("GatewayRebootEnable", rebootInfo.enable ?: "")
                    put("Hour", rebootInfo.hour ?: "")
                    put("Minute", rebootInfo.minute ?: "")
                    put("DaysOfWeek", rebootInfo.effectiveDay ?: "")
                    put("OnlyOnce", rebootInfo.onlyOnce ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, SetRouterRebootInfoType().type)
            }
            2 -> {
                // This cast is to a nullable list, so unlike the other branches a null payload is
                // accepted and sent as an empty string under APList; the cast does not check
                // element types.
                val apList = payload as List<Any?>?
                val request = ProductRequests.createRequest("SET_SEGMENT_SPEED_SWITCH").apply {
                    // The whole list goes under a single key rather than one key per element.
                    put("APList", apList ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, SetSegmentSpeedSwitchType().type)
            }
            3 -> {
                val set3Bean = payload as WanBusinessDto
                val request = ProductRequests.createRequest("SET_WAN_IPTV_VOBB_INFO").apply {
                    put("Waninfo_list", set3Bean.wans ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, SetWanBusinessType().type)
            }
            4 -> {
                // Both WAN branches raise the timeouts to 20000 connect and 25000 read by writing
                // them onto the given config. The caller still holds that config, so the values
                // stay on it for any later request that reuses it.
                config.connectTimeout = 20000
                config.readTimeout = 25000
                val set4Bean = payload as WanConfigRequest
                val request = ProductRequests.createRequest("SET_ROUTE_WAN_INFO").apply {
                    put("WANName", set4Bean.name ?: "")
                    put("IPADDRESS", set4Bean.ip ?: "")
                    put("SUBNETMASK", set4Bean.subnetMask ?: "")
                    put("GATEWAY", set4Bean.gateway ?: "")
                    put("DNS1", set4Bean.dns1 ?: "")
                    put("DNS2", set4Bean.dns2 ?: "")
                    put("ADDRESSTYPE", set4Bean.addressType ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, SetWanInfoType().type)
            }
            5 -> {
                config.connectTimeout = 20000
                config.readTimeout = 25000
                val request5Bean = payload as WanResponse
                // This branch uses the same command name as branch 4 but sends a much larger field
                // set without WANName, and pairs it with SetWanInfoV2Type instead of
                // SetWanInfoType.
                val request = ProductRequests.createRequest("SET_ROUTE_WAN_INFO").apply {
                    put("IPADDRESS", request5Bean.ipAddress ?: "")
                    put("SUBNETMASK", request5Bean.subnetMask ?: "")
                    put("GATEWAY", request5Bean.gateway ?: "")
                    put("DNS1", request5Bean.dns1 ?: "")
                    put("DNS2", request5Bean.dns2 ?: "")
                    put("CONNECTIONTYPE", request5Bean.connectionType ?: "")
                    put("CONNECTIONSTATUS", request5Bean.connectionState ?: "")
                    put("IPV6_CONNECTIONSTATUS", request5Bean.ipv6ConnectionState ?: "")
                    put("IPV6_IPADDRESS", request5Bean.ipv6IpAddress ?: "")
                    put("IPV6_PRIFIX", request5Bean.ipv6Prefix ?: "")
                    put("IPV6_PREFIXLENGTH", request5Bean.ipv6PrefixLength ?: "")
                    put("IPV6_GATEWAY", request5Bean.ipv6Gateway ?: "")
                    put("IPV6_DNS1", request5Bean.ipv6Dns1 ?: "")
                    put("IPV6_DNS2", request5Bean.ipv6Dns2 ?: "")
                    put("PPPOE_PROXY", request5Bean.pppoeProxy ?: "")
                    put("PPPOE_USR_NAME", request5Bean.pppoeUsername ?: "")
                    put("PPPOE_PASSWORD", request5Bean.pppoePassword ?: "")
                    put("PPPOE_STATIC_MASK", request5Bean.pppoeStaticMask ?: "")
                    put("PPPOE_SERVICENAME", request5Bean.pppoeServiceName ?: "")
                    put("PPPOE_DIAL_MODE", request5Bean.pppoeDialMode ?: "")
                    put("PPPOE_STATIC_ENABLE", request5Bean.pppoeStaticEnable ?: "")
                    put("PPPOE_STATIC_STARTIP", request5Bean.pppoeStaticStartIp ?: "")
                    put("PPPOE_STATIC_ENDIP", request5Bean.pppoeStaticEndIp ?: "")
                    put("ADDRESSTYPE", request5Bean.addressType ?: "")
                    put("UPLINKMODE", request5Bean.upLinkMode ?: "")
                    put("NATENABLE", request5Bean.natEnable ?: "")
                    put("QOSENABLE", request5Bean.qosEnable ?: "")
                    put("VLANID_ENABLE", request5Bean.vLanIdEnable ?: "")
                    put("VLANID", request5Bean.vLanId ?: "")
                    put("VLANPRIORITY", request5Bean.vLanPriority ?: "")
                    put("INDEX", request5Bean.index ?: "")
                    put("IFNAME", request5Bean.ifName ?: "")
                    put("SERVICELIST", request5Bean.serviceList ?: "")
                    put("PROTOCOL", request5Bean.protocol ?: "")
                    // From here the key spellings change style; each key is sent exactly as
                    // written here, not derived from the field name.
                    put("LinkMode", request5Bean.networkConnectType ?: "")
                    put("current_use_wan", request5Bean.currentUseWan ?: "")
                    put("NetworkMode", request5Bean.cellularNetworkMode ?: "")
                    put("MTU", request5Bean.mtu ?: "")
                    put("BINDPORTS", request5Bean.bindingPorts ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, SetWanInfoV2Type().type)
            }
            6 -> {
                val brideLorResponseBean = payload as BrideLorResponse
                val request = ProductRequests.createRequest("SET_WIFI_ADVANCED_INFO").apply {
                    // The whole wifis value goes under one key, or an empty string when it is
                    // null.
                    put("WIFIList", brideLorResponseBean.wifis ?: "")
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, SetBrideLorInfoListType().type)
            }
            else -> {
                // This branch also serves every id outside 0 to 6.
                val routerRequest = payload as RouterUpdateImageRequest
                val request = ProductRequests.createRequest("IMAGE_UPDATE").apply {
                    // Unlike the other branches, missing values are not replaced: a null
                    // mainRouter or childRouterList throws at the !! before anything is encoded or
                    // sent.
                    put("MainRouter", routerRequest.mainRouter!!)
                    put("ChildRouter", routerRequest.childRouterList!!)
                }
                val encodeRequest = ProductRequests.encodeRequest(request)
                return service.execAction(false, config, encodeRequest, UpdateImageRouterType().type)
            }
        }
    }
}
