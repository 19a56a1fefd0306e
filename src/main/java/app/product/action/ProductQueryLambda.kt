/*
 * Maps an integer selector to one device command and sends it. On each invocation the object takes
 * the type fixed at construction and builds a new request with ProductRequests.createRequest for
 * that command name. It encodes the request with ProductRequests.encodeRequest and passes it to
 * service.execAction together with callback and the type token of a matching Type class. Whatever
 * execAction returns is handed back unchanged as QuickInstallResponse<T>. Because the class
 * implements () -> QuickInstallResponse<T>, an instance can be given to any code that expects a
 * no-argument function and be run later.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.AlgAbilityType
import com.welmerex.terminal.product.lib.business.AmbientLightingType
import com.welmerex.terminal.product.lib.business.BackupWifiInfoListType
import com.welmerex.terminal.product.lib.business.CarrierAggregationType
import com.welmerex.terminal.product.lib.business.CellularTrafficInfoType
import com.welmerex.terminal.product.lib.business.CleanCellularTrafficType
import com.welmerex.terminal.product.lib.business.DataServiceType
import com.welmerex.terminal.product.lib.business.DmzType
import com.welmerex.terminal.product.lib.business.EthernetPortBindingType
import com.welmerex.terminal.product.lib.business.ExaminationInfoType
import com.welmerex.terminal.product.lib.business.FiLinkStateType
import com.welmerex.terminal.product.lib.business.FirewallInfoType
import com.welmerex.terminal.product.lib.business.GameWifiInfoType
import com.welmerex.terminal.product.lib.business.GreenNetDevicesType
import com.welmerex.terminal.product.lib.business.GuestWifiListType
import com.welmerex.terminal.product.lib.business.HgBaseInfoType
import com.welmerex.terminal.product.lib.business.HgUpLinkStatusType
import com.welmerex.terminal.product.lib.business.IndicatorLightSwitchType
import com.welmerex.terminal.product.lib.business.InternetRouterWanListType
import com.welmerex.terminal.product.lib.business.IotAssistantStateType
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailType
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailType
import com.welmerex.terminal.product.lib.business.LockFrequencyType
import com.welmerex.terminal.product.lib.business.MeshInfoType
import com.welmerex.terminal.product.lib.business.MobileNetworkInfoType
import com.welmerex.terminal.product.lib.business.OpticalInfoType
import com.welmerex.terminal.product.lib.business.OpticalWanStatusListInfoType
import com.welmerex.terminal.product.lib.business.ParentalControlsDevicesType
import com.welmerex.terminal.product.lib.business.ParentalControlsDevicesV2Type
import com.welmerex.terminal.product.lib.business.ParentalControlsType
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService

/**
 * The only state is the three constructor values, so one instance sends the same command each time
 * it is invoked. Callers may pass any Int as type, because unmatched values fall through to the
 * else branch.
 */
class ProductQueryLambda<T : QuickInstallData>(
        val service: ProductService,
        val callback: NetConfig,
        val type: Int
) : () -> QuickInstallResponse<T> {

    /**
     * Every branch takes the same three steps and passes false and callback the same way. Only the
     * command string and the response type token change, plus one extra field for type 12.
     */
    override fun invoke(): QuickInstallResponse<T> {
        // Selectors 0 through 28 each pick exactly one command, which makes 29 numbered cases. Any
        // other Int, such as 29, 100 or -1, lands in else and sends GET_SECURITY_FILTER_MAC_LIST.
        return when (type) {
            0 -> {
                // The command string goes to createRequest exactly as written here. The response
                // token comes from CleanCellularTrafficType.
                val request = ProductRequests.createRequest("CLEANUP_TAFFIC")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), CleanCellularTrafficType().type)
            }
            1 -> { // GET_AP_ALG_ABILITY
                val request = ProductRequests.createRequest("GET_AP_ALG_ABILITY")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), AlgAbilityType().type)
            }
            // The selector number, the command string and the Type class have to stay together in
            // one branch. Moving any one of them alone would pair a request with another case's
            // response type.
            2 -> { // 查询氛围灯开关
                val request = ProductRequests.createRequest("GET_LED_STATUS")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), AmbientLightingType().type)
            }
            3 -> { // 获取wifi备份列表信息
                val request = ProductRequests.createRequest("GET_WIFI_LIST_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), BackupWifiInfoListType().type)
            }
            4 -> { // GET_CARRIER_AGGREGATION_INFO
                val request = ProductRequests.createRequest("GET_CARRIER_AGGREGATION_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), CarrierAggregationType().type)
            }
            5 -> { // GET_CELLULAR_TRAFFIC_INFO
                val request = ProductRequests.createRequest("GET_CELLULAR_TRAFFIC_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), CellularTrafficInfoType().type)
            }
            6 -> { // GET_AP_MULTISERVICE_MODE 查询服务
                val request = ProductRequests.createRequest("GET_AP_MULTISERVICE_MODE")
                // Type 6 sends GET_AP_MULTISERVICE_MODE but uses DataServiceType. The command name
                // and the class name differ, so trace this case by the selector, not by name.
                service.execAction(false, callback, ProductRequests.encodeRequest(request), DataServiceType().type)
            }
            7 -> { // GET_DMZ_INFO
                val request = ProductRequests.createRequest("GET_DMZ_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), DmzType().type)
            }
            8 -> { // GET_PORT_BINDING
                val request = ProductRequests.createRequest("GET_PORT_BINDING")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), EthernetPortBindingType().type)
            }
            9 -> {  //体检
                val request = ProductRequests.createRequest("HG_INSPECTION")
                // Type 9 pairs HG_INSPECTION with ExaminationInfoType, which is another case where
                // the command and the response class have unrelated names.
                service.execAction(false, callback, ProductRequests.encodeRequest(request), ExaminationInfoType().type)
            }
            10 -> { // QUERY_FILINK_CONFIG_STATUS
                val request = ProductRequests.createRequest("QUERY_FILINK_CONFIG_STATUS")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), FiLinkStateType().type)
            }
            11 -> { // GET_FIREWALL_INFO
                val request = ProductRequests.createRequest("GET_FIREWALL_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), FirewallInfoType().type)
            }
            12 -> { // GET_WIFI_INFO 获取游戏wifi无线参数
                val request = ProductRequests.createRequest("GET_WIFI_INFO")
                // Type 12 is the only branch that adds a field after createRequest. SSIDIndex is
                // set as the string "8", not as a number, before encoding.
                request["SSIDIndex"] = "8"
                service.execAction(false, callback, ProductRequests.encodeRequest(request), GameWifiInfoType().type)
            }
            13 -> { // GET_GREENNET_DEVICE_LIST
                val request = ProductRequests.createRequest("GET_GREENNET_DEVICE_LIST")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), GreenNetDevicesType().type)
            }
            14 -> { // GET_GUEST_WIFI_LIST_INFO wifi分享
                val request = ProductRequests.createRequest("GET_GUEST_WIFI_LIST_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), GuestWifiListType().type)
            }
            15 -> { // GET_HG_BASE_INFO
                val request = ProductRequests.createRequest("GET_HG_BASE_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), HgBaseInfoType().type)
            }
            16 -> { // GET_HG_UPLINK_STATUS
                val request = ProductRequests.createRequest("GET_HG_UPLINK_STATUS")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), HgUpLinkStatusType().type)
            }
            17 -> { // GET_LED_SWITCH 查询指示灯开关状态
                val request = ProductRequests.createRequest("GET_LED_SWITCH")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), IndicatorLightSwitchType().type)
            }
            18 -> { // GET_INTERNET_ROUTE_WAN_LIST
                val request = ProductRequests.createRequest("GET_INTERNET_ROUTE_WAN_LIST")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), InternetRouterWanListType().type)
            }
            19 -> {
                val request = ProductRequests.createRequest("GET_IOT_ASSISTANT")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), IotAssistantStateType().type)
            }
            20 -> {  //频率
                // Types 20, 21 and 22 send three different lock commands with three different
                // response types. A caller reaches each one only through its number.
                val request = ProductRequests.createRequest("GET_LOCK_FREQUENCY_BAND")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), LockFrequencyType().type)
            }
            21 -> { //GET_LOCK_BAND_INFO
                val request = ProductRequests.createRequest("GET_LOCK_BAND_INFO")
                // Like most branches, this one sets no field of its own. The request holds only
                // what createRequest builds from the command name.
                service.execAction(false, callback, ProductRequests.encodeRequest(request), LockFrequencyBandDetailType().type)
            }
            22 -> { //GET_LOCK_CELL_LIST_INFO
                val request = ProductRequests.createRequest("GET_LOCK_CELL_LIST_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), LockFrequencyCommunityDetailType().type)
            }
            23 -> { // GET_MESH_STATUS
                val request = ProductRequests.createRequest("GET_MESH_STATUS")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), MeshInfoType().type)
            }
            24 -> { // GET_MOBILE_NETWORK  查询运营商信息
                val request = ProductRequests.createRequest("GET_MOBILE_NETWORK")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), MobileNetworkInfoType().type)
            }
            25 -> { // GET_OPTICAL_INFO
                val request = ProductRequests.createRequest("GET_OPTICAL_INFO")
                // Types 25 and 26 both use classes named Optical, but they send different
                // commands: GET_OPTICAL_INFO here and GET_WAN_STATUS_LIST_INFO in the next case.
                service.execAction(false, callback, ProductRequests.encodeRequest(request), OpticalInfoType().type)
            }
            26 -> { //GET_WAN_STATUS_LIST_INFO
                val request = ProductRequests.createRequest("GET_WAN_STATUS_LIST_INFO")
                // OpticalWanStatusListInfoType is the response type for GET_WAN_STATUS_LIST_INFO,
                // so search by the class rather than the command when tracing this case.
                service.execAction(false, callback, ProductRequests.encodeRequest(request), OpticalWanStatusListInfoType().type)
            }
            27 -> { //GET_PARENT_CONTROL_INFO
                val request = ProductRequests.createRequest("GET_PARENT_CONTROL_INFO")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), ParentalControlsType().type)
            }
            28 -> { //GET_PARENT_CONTROL_STA_LIST
                val request = ProductRequests.createRequest("GET_PARENT_CONTROL_STA_LIST")
                // Type 28 uses ParentalControlsDevicesType. The else branch uses the related
                // ParentalControlsDevicesV2Type with a different command, so the two must not be
                // swapped.
                service.execAction(false, callback, ProductRequests.encodeRequest(request), ParentalControlsDevicesType().type)
            }
            else -> {
                // The else branch also handles every unlisted selector. A new command needs its
                // own numbered case above it, or its number would quietly send
                // GET_SECURITY_FILTER_MAC_LIST.
                val request = ProductRequests.createRequest("GET_SECURITY_FILTER_MAC_LIST")
                service.execAction(false, callback, ProductRequests.encodeRequest(request), ParentalControlsDevicesV2Type().type)
            }
        }
    }


}
