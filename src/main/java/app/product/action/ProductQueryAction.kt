/*
 * Turns a numeric mode into one device query. Each mode picks a command name, builds it with
 * ProductRequests.createRequest, passes it through encodeRequest, and pairs it with a response
 * Type. Both are then handed to ProductService.execAction together with the action's NetConfig. A
 * few modes first raise the connect and read timeouts on that config for slower queries. Only the
 * serial-number mode passes true to execAction and returns early; all other modes share the final
 * call, which passes false. Any mode outside 0 to 28 falls through to the WPS-enable query.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import androidx.collection.ArrayMap
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.`ProductService$getParentalControlsV2$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getPortMapping$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getPppoeInfo$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getQiyouGameSpeedStatus$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getQosInfo$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getRadioFrequencySignal$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getRouterRebootInfo$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSecurityConfigState$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSimCardInfo$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSimStatus$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSmsMessageIndexList$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSnInfo$work$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSpeedTest$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getSpeedTestServerList$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getTopology$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getTrafficStatistics$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getUpLinkNetworkMode$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getUpdateState$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getUpdateStateList$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getUpnpState$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWanBusiness$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWanNumDescription$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWanPortSpeedLimit$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWebLoginInfo$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWifAdvancedInfoList$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWifInfoList$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWifiChannelList$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWifiTimed$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWpsButtonEnable$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$getWpsEnable$1$1`
import java.lang.reflect.Type

/**
 * Implements a zero-argument function type, so it can be passed wherever a () ->
 * QuickInstallResponse<T> is expected, and every invoke sends a new request. The caller chooses T,
 * and nothing in this class ties it to the Type that mode selects, so the caller must pick a T
 * that matches the chosen query.
 */
class ProductQueryAction<T : QuickInstallData>(callback: NetConfig, service: ProductService, mode: Int) :
    () -> QuickInstallResponse<T> {

    /**
     * Selects the query in invoke: 0 through 28 each map to one command, and every other value,
     * negatives included, means the WPS-enable query.
     */
    val mode: Int

    /**
     * Config passed to execAction; depending on mode, invoke may overwrite its timeouts in place
     * before sending.
     */
    val callback: NetConfig

    /**
     * Sends the encoded request and returns the typed response.
     */
    val service: ProductService

    /**
     * Fields are assigned from the primary constructor, which takes the config first and the
     * service second.
     */
    init {
        this.mode = mode
        this.callback = callback
        this.service = service
    }

    /**
     * Same as the primary constructor with the service and config swapped in the argument list;
     * the two parameters have distinct types, so both overloads resolve without ambiguity.
     */
    constructor(service: ProductService, callback: NetConfig, mode: Int) : this(callback, service, mode)

    /**
     * Each branch either assigns all three locals below or returns early, so the shared call at
     * the end always sees them set. Because the when has an else, every mode takes exactly one
     * branch.
     */
    override fun invoke(): QuickInstallResponse<T> {
        // Plain command map from createRequest; once encoded it is never read again, and only the
        // encoded map is sent.
        val createRequest: ArrayMap<String?, Any?>
        val encodeRequest: ArrayMap<String?, Any?>
        // Reflective type read from a fresh instance's type property and passed to execAction to
        // describe the expected response.
        val type: Type
        when (mode) {
            // Mode 0 sends GET_SECURITY_FILTER_INFO with the parental-controls type. Like most
            // modes, it leaves the config timeouts untouched, so whatever values the config
            // already holds apply.
            0 -> {
                createRequest = ProductRequests.createRequest("GET_SECURITY_FILTER_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getParentalControlsV2$1$1`().type
            }
            1 -> {
                createRequest = ProductRequests.createRequest("GET_PORT_MAPPING")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getPortMapping$1$1`().type
            }
            2 -> {
                createRequest = ProductRequests.createRequest("GET_HG_PPPOE_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getPppoeInfo$1$1`().type
            }
            3 -> {
                // These writes happen before the request is built and stay on the config object.
                // Connect 30000 and read 35000 are the largest values in this method and are used
                // only for the game-speed status query.
                this.callback.connectTimeout = 30000
                this.callback.readTimeout = 35000
                createRequest = ProductRequests.createRequest("GET_QIYOU_GAME_SPEED_STATUS")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getQiyouGameSpeedStatus$1$1`().type
            }
            4 -> {
                createRequest = ProductRequests.createRequest("GET_QOS_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getQosInfo$1$1`().type
            }
            5 -> {
                createRequest = ProductRequests.createRequest("GET_RF_SIGNAL_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getRadioFrequencySignal$1$1`().type
            }
            6 -> {
                createRequest = ProductRequests.createRequest("GET_HG_REBOOT_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getRouterRebootInfo$1$1`().type
            }
            7 -> {
                createRequest = ProductRequests.createRequest("GET_FHCONF_STATUS")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSecurityConfigState$1$1`().type
            }
            8 -> {
                createRequest = ProductRequests.createRequest("GET_SIM_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSimCardInfo$1$1`().type
            }
            9 -> {
                createRequest = ProductRequests.createRequest("GET_SIM_STATUS")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSimStatus$1$1`().type
            }
            10 -> {
                // Mode 10 sends SMS_UPGRADE_MESSAGE but reads the reply with the SMS message index
                // list type.
                createRequest = ProductRequests.createRequest("SMS_UPGRADE_MESSAGE")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSmsMessageIndexList$1$1`().type
            }
            11 -> {
                // Only the connect timeout is set, to 5000; the read timeout keeps the config's
                // current value. For example, if the same config earlier ran mode 3, reads here
                // still wait up to 35000.
                this.callback.connectTimeout = 5000
                createRequest = ProductRequests.createRequest("GET_SN_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSnInfo$work$1$1`().type
                // The serial number query is the only one sent with the flag set
                return service.execAction(true, this.callback, encodeRequest, type)
            }
            12 -> {
                // The speed test uses connect 20000 and read 25000, keeping read above connect as
                // mode 3 does.
                this.callback.connectTimeout = 20000
                this.callback.readTimeout = 25000
                createRequest = ProductRequests.createRequest("HG_SPEEDTEST_REQUEST")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSpeedTest$1$1`().type
            }
            13 -> {
                createRequest = ProductRequests.createRequest("GET_SPEEDTEST_SERVER_LIST")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getSpeedTestServerList$1$1`().type
            }
            14 -> {
                // Uses 15000 for both timeouts. TopologyTimeoutAction sends the same
                // GET_FILINK_TOPOLOGY_INFO command but lets its caller choose the value.
                this.callback.connectTimeout = 15000
                this.callback.readTimeout = 15000
                createRequest = ProductRequests.createRequest("GET_FILINK_TOPOLOGY_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getTopology$1$1`().type
            }
            15 -> {
                createRequest = ProductRequests.createRequest("GET_PORT_STATISTICS")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getTrafficStatistics$1$1`().type
            }
            16 -> {
                createRequest = ProductRequests.createRequest("GET_UPLINK_NETWORK_MODE")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getUpLinkNetworkMode$1$1`().type
            }
            17 -> {
                // Modes 17 and 18 differ in both command and response type: this one sends
                // HG_GET_UPDATE_STATUS with a single-state type, while mode 18 sends
                // GET_UPDATE_STATUS with a list type.
                createRequest = ProductRequests.createRequest("HG_GET_UPDATE_STATUS")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getUpdateState$1$1`().type
            }
            18 -> {
                createRequest = ProductRequests.createRequest("GET_UPDATE_STATUS")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getUpdateStateList$1$1`().type
            }
            19 -> {
                createRequest = ProductRequests.createRequest("GET_UPNP_STATE")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getUpnpState$1$1`().type
            }
            20 -> {
                createRequest = ProductRequests.createRequest("GET_WAN_IPTV_VOBB_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWanBusiness$1$1`().type
            }
            21 -> {
                createRequest = ProductRequests.createRequest("QUERY_WAN_NUM")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWanNumDescription$1$1`().type
            }
            22 -> {
                createRequest = ProductRequests.createRequest("GET_WAN_PORT_SPEEDLIMIT")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWanPortSpeedLimit$1$1`().type
            }
            23 -> {
                createRequest = ProductRequests.createRequest("GET_WEB_LOGIN_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWebLoginInfo$1$1`().type
            }
            24 -> {
                createRequest = ProductRequests.createRequest("GET_WIFI_ADVANCED_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWifAdvancedInfoList$1$1`().type
            }
            25 -> {
                createRequest = ProductRequests.createRequest("GET_WIFI_LIST_INFO")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWifInfoList$1$1`().type
            }
            26 -> {
                createRequest = ProductRequests.createRequest("GET_WIFI_CHANNEL_LIST")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWifiChannelList$1$1`().type
            }
            27 -> {
                createRequest = ProductRequests.createRequest("GET_WIFI_SLEEP_SCHEDULE")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWifiTimed$1$1`().type
            }
            28 -> {
                createRequest = ProductRequests.createRequest("GET_WPS_BUTTON_ENABLE")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWpsButtonEnable$1$1`().type
            }
            else -> {
                // Reached by any mode not matched above, such as 29 or -1, so an out-of-range mode
                // still sends a request, namely GET_WPS_ENABLE, instead of failing.
                createRequest = ProductRequests.createRequest("GET_WPS_ENABLE")
                encodeRequest = ProductRequests.encodeRequest(createRequest)
                type = `ProductService$getWpsEnable$1$1`().type
            }
        }
        // Local copy of the field; the call below is reached by every mode except 11.
        val service = this.service
        // Passes false, the config as possibly changed above, the encoded map and the chosen Type;
        // execAction's result is returned unchanged as this action's response.
        return service.execAction(false, this.callback, encodeRequest, type)
    }
}
