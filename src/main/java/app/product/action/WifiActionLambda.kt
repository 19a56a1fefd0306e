/*
 * Sends one device configuration request, picked by caseIndex, built from a request or info
 * object. Each branch casts its arguments to concrete types and copies that object's fields into a
 * map started by ProductRequests.createRequest, under the key names the device request uses. It
 * then passes the map through ProductRequests.encodeRequest and hands the result, with a NetConfig
 * and the branch's response type, to ProductService.execAction. The constructor only stores four
 * untyped values, so the casts check them against the chosen case only when invoke runs. Each
 * invoke rebuilds the map from the held object's current field values.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.AmbienceLightInfo
import com.welmerex.terminal.product.lib.business.AmbientLightingInfo
import com.welmerex.terminal.product.lib.business.CellularTrafficLimitRequest
import com.welmerex.terminal.product.lib.business.DeleteSmsMessageType
import com.welmerex.terminal.product.lib.business.DeleteWifiMloBindListType
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.DownloadImageType
import com.welmerex.terminal.product.lib.business.FirewallInfo
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTemporaryRequest
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyBandEnableRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityEnableRequest
import com.welmerex.terminal.product.lib.business.MobileNetwork
import com.welmerex.terminal.product.lib.business.NewOrModifyWifiMloBindType
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequest
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequestV2
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.RouterDownloadImageRequest
import com.welmerex.terminal.product.lib.business.RouterDownloadImageType
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import com.welmerex.terminal.product.lib.business.RouterMeshInfo
import com.welmerex.terminal.product.lib.business.SendSmsMessageType
import com.welmerex.terminal.product.lib.business.SetAmbienceLightInfoType
import com.welmerex.terminal.product.lib.business.SetAmbientLightingType
import com.welmerex.terminal.product.lib.business.SetCellularTrafficLimitType
import com.welmerex.terminal.product.lib.business.SetFirewallInfoType
import com.welmerex.terminal.product.lib.business.SetGameWifiType
import com.welmerex.terminal.product.lib.business.SetGreenNetDevicesTemporaryType
import com.welmerex.terminal.product.lib.business.SetGreenNetDevicesType
import com.welmerex.terminal.product.lib.business.SetGuestWifiListType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyBandDetailType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyBandEnableType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyCommunityDetailType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyCommunityEnableType
import com.welmerex.terminal.product.lib.business.SetMeshInfoType
import com.welmerex.terminal.product.lib.business.SetMobileNetworkInfoType
import com.welmerex.terminal.product.lib.business.SetParentalControlsType
import com.welmerex.terminal.product.lib.business.SetParentalControlsV2Type
import com.welmerex.terminal.product.lib.business.SmsDeleteMessageRequest
import com.welmerex.terminal.product.lib.business.SmsSendMessageRequest
import com.welmerex.terminal.product.lib.business.WifiMloBindIndexList
import com.welmerex.terminal.product.lib.business.WifiMloBindItemList
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse

/**
 * Deferred device action whose request is selected by [caseIndex]: receiver is the request body,
 * firstArg the NetConfig and secondArg the ProductService (case 0xD swaps these roles).
 */
class WifiActionLambda<T : QuickInstallData>(
    val receiver: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
    val firstArg: Any?
) : () -> QuickInstallResponse<T> {

    /**
     * The when is used as an expression, so each branch's last line gives the result. Indexes 0x8
     * to 0x1C have their own branches. Every other value, including 0 to 7 and negatives, takes
     * the else branch, which expects a ParentalControlsEditRequestV2 and throws at its cast for
     * any other receiver, before anything is sent.
     */
    override fun invoke(): QuickInstallResponse<T> = when (caseIndex) {
        // Null string fields are sent as "", so every key is always present. Each case returns
        // whatever execAction returns.
        0x8 -> {
            // A receiver of any other type makes this cast throw, so nothing after it runs and no
            // request is sent.
            val request = receiver as SmsDeleteMessageRequest
            val map = ProductRequests.createRequest("SMS_DEL_MESSAGE")
            // Example: index "3" with a null box gives a map holding Index "3" and Box "".
            map.put("Index", request.index ?: "")
            map.put("Box", request.box ?: "")
            // The fields must be in the map before this call, because only the encoded map
            // returned here reaches execAction.
            val params = ProductRequests.encodeRequest(map)
            val type = DeleteSmsMessageType().type
            // The NetConfig cast comes after encoding, so a wrong firstArg fails only once the map
            // is built, but still before execAction.
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x9 -> {
            val list = receiver as WifiMloBindIndexList
            val map = ProductRequests.createRequest("DEL_WIFI_MLO_LIST")
            // mlo_list is the same key that case 0xC fills for SET_WIFI_MLO_LIST. Delete and set
            // differ only in request name, receiver type and response type.
            map.put("mlo_list", list.mloList ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = DeleteWifiMloBindListType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xA -> {
            val request = receiver as DownloadImageRequest
            // HG_IMAGE_DOWNLOAD carries an update URL and an area code, while case 0xB uses
            // IMAGE_DOWNLOAD with main and child router values instead.
            val map = ProductRequests.createRequest("HG_IMAGE_DOWNLOAD")
            map.put("UpdateUrl", request.url ?: "")
            // AreaCode is read from areaCodePlatform, so the key and field names differ.
            map.put("AreaCode", request.areaCodePlatform ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = DownloadImageType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xB -> {
            val request = receiver as RouterDownloadImageRequest
            val map = ProductRequests.createRequest("IMAGE_DOWNLOAD")
            // These two fields have no fallback, so a null value throws NullPointerException
            // before any request is sent.
            map.put("MainRouter", request.mainRouter!!)
            // The child router list goes in as one value under a single key, not as one key per
            // router.
            map.put("ChildRouter", request.childRouterList!!)
            // The map built by createRequest also takes non-string values, as the list keys in
            // case 0x1C and the else branch show.
            val params = ProductRequests.encodeRequest(map)
            val type = RouterDownloadImageType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xC -> {
            // The receiver here is a WifiMloBindItemList, while case 0x9 expects a
            // WifiMloBindIndexList, though both are read through mloList.
            val list = receiver as WifiMloBindItemList
            val map = ProductRequests.createRequest("SET_WIFI_MLO_LIST")
            map.put("mlo_list", list.mloList ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = NewOrModifyWifiMloBindType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xD -> {
            // Here receiver is the NetConfig and firstArg is the service, the reverse of the
            // neighbouring cases.
            val config = receiver as NetConfig
            // Longer timeouts for sending an SMS
            config.connectTimeout = 30000
            // The read timeout is 5 s longer than the connect timeout (35000 ms against 30000 ms).
            // Both are written into the caller's NetConfig object itself, so they stay set after
            // this call.
            config.readTimeout = 35000
            // The NetConfig cast and both timeout writes come before this cast. A secondArg of the
            // wrong type therefore throws here after the caller's NetConfig has already been
            // changed.
            val request = secondArg as SmsSendMessageRequest
            val map = ProductRequests.createRequest("SMS_SEND_MESSAGE")
            // Receiver is the key filled from the SMS request's receiver field, not from this
            // class's receiver property.
            map.put("Receiver", request.receiver ?: "")
            map.put("Msg", request.msg ?: "")
            // Encode is passed on as given, and nothing here checks it against Msg.
            map.put("Encode", request.encode ?: "")
            val params = ProductRequests.encodeRequest(map)
            // The service is cast last, from firstArg, so a wrong service type fails only after
            // the map is encoded.
            val type = SendSmsMessageType().type
            (firstArg as ProductService).execAction(false, config, params, type)
        }
        0xE -> {
            val info = receiver as AmbienceLightInfo
            val map = ProductRequests.createRequest("SET_LED_STATUS")
            // Sends four LED keys with "" for nulls. Case 0xF sends the same action with a
            // differently spelled color key and no work mode.
            map.put("LedCoLor", info.ledCoLor ?: "")
            map.put("LedLight", info.ledLight ?: "")
            map.put("LedSwitch", info.ledSwitch ?: "")
            // LedWorkMode appears only in this branch. It is the fourth key of this SET_LED_STATUS
            // request.
            map.put("LedWorkMode", info.ledWorkMode ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetAmbienceLightInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xF -> {
            // Field and key names differ here: color feeds LedColor and lightLevel feeds LedLight,
            // while ledSwitch matches LedSwitch.
            val info = receiver as AmbientLightingInfo
            val map = ProductRequests.createRequest("SET_LED_STATUS")
            // These values are passed without a null fallback, unlike case 0xE.
            map.put("LedColor", info.color)
            map.put("LedSwitch", info.ledSwitch)
            map.put("LedLight", info.lightLevel)
            val params = ProductRequests.encodeRequest(map)
            val type = SetAmbientLightingType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x10 -> {
            val request = receiver as CellularTrafficLimitRequest
            val map = ProductRequests.createRequest("SET_CELLULAR_TRAFFIC_INFO")
            // Keys are sent exactly as spelled here. Day and month settings each pair an enable
            // flag with a maximum traffic value, and month_start_day is sent alongside them.
            map.put("day_limmit_enable", request.dayLimitEnable ?: "")
            map.put("day_max_traffic", request.dayMaxTraffic ?: "")
            map.put("month_limmit_enable", request.monthLimitEnable ?: "")
            map.put("month_max_traffic", request.monthMaxTraffic ?: "")
            map.put("month_start_day", request.monthStartDay ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetCellularTrafficLimitType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x11 -> {
            val info = receiver as FirewallInfo
            val map = ProductRequests.createRequest("SET_FIREWALL_INFO")
            // These four keys use snake_case like case 0x10, while most other cases use
            // capitalised keys.
            map.put("firewall_level", info.firewallLevel ?: "")
            map.put("ipv6_firewall_enable", info.ipv6FirewallEnable ?: "")
            map.put("dos_protection_enable", info.dosProtectionEnable ?: "")
            map.put("port_scan_enable", info.portScanEnable ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetFirewallInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x12 -> {
            val info = receiver as RouterGameWifiInfo
            // This request shares the SET_WIFI_INFO name with ProductActionLambda case 9's
            // GET_WIFI_INFO only in form. It sets rather than reads, and its response type is
            // SetGameWifiType.
            val map = ProductRequests.createRequest("SET_WIFI_INFO")
            // SSIDIndex is always "8", whatever the info holds. Only the remaining fields come
            // from RouterGameWifiInfo.
            map.put("SSIDIndex", "8")
            map.put("Enable", info.enable ?: "")
            map.put("SSID", info.ssid ?: "")
            map.put("PWD", info.pwd ?: "")
            map.put("ENCRYPT", info.encrypt ?: "")
            map.put("PowerLevel", info.powerLevel ?: "")
            map.put("Channel", info.channel ?: "")
            map.put("AdvertisementEnable", info.advertisementEnable ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetGameWifiType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x13 -> {
            val response = receiver as GreenNetDeviceResponse
            val map = ProductRequests.createRequest("SET_GREENNET_DEVICE_LIST")
            // The whole device list goes in one key, so this call replaces the list rather than
            // adding to it. A null list is sent as "".
            map.put("DeviceList", response.greenNetDevices ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetGreenNetDevicesType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x14 -> {
            val request = receiver as GreenNetDeviceTemporaryRequest
            val map = ProductRequests.createRequest("SET_GREENNET_TEMPORARY_ACCESS_ENABLE")
            // Mac is sent as given. Unlike ProductActionLambda case 2, no colons are inserted into
            // a bare MAC here.
            map.put("Mac", request.mac ?: "")
            map.put("Enable", request.enable ?: "")
            // LeftTime is taken from remainingTime, so key and field names differ.
            map.put("LeftTime", request.remainingTime ?: "")
            map.put("TotalTime", request.totalTime ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetGreenNetDevicesTemporaryType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x15 -> {
            val response = receiver as GuestListWifiResponse
            val map = ProductRequests.createRequest("SET_GUEST_WIFI_LIST_INFO")
            // A null WIFI list is sent as "", not as an empty list.
            map.put("WIFIList", response.wifis ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetGuestWifiListType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x16 -> {
            // Type and Frequency come from frequencyBandType and frequencyBandValue. Switching the
            // band lock on or off is a separate request in case 0x17.
            val request = receiver as LockFrequencyBandDetailRequest
            val map = ProductRequests.createRequest("SET_LOCK_BAND_INFO")
            map.put("Type", request.frequencyBandType ?: "")
            map.put("Frequency", request.frequencyBandValue ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetLockFrequencyBandDetailType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x17 -> {
            val request = receiver as LockFrequencyBandEnableRequest
            val map = ProductRequests.createRequest("SET_LOCK_BAND_ENABLE")
            // Only Enable is sent, so this request carries no band details from case 0x16.
            map.put("Enable", request.enable ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetLockFrequencyBandEnableType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x18 -> {
            val request = receiver as LockFrequencyCommunityDetailRequest
            val map = ProductRequests.createRequest("SET_LOCK_CELL_INFO")
            map.put("Id", request.id ?: "")
            // The Action key is filled from the operation field.
            map.put("Action", request.operation ?: "")
            map.put("Standard", request.standard ?: "")
            map.put("FrequencyPoint", request.frequencyPoint ?: "")
            map.put("PCI", request.pci ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetLockFrequencyCommunityDetailType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x19 -> {
            val request = receiver as LockFrequencyCommunityEnableRequest
            val map = ProductRequests.createRequest("SET_LOCK_CELL_ENABLE")
            // As with case 0x17, only Enable is sent, and the cell details go separately through
            // case 0x18.
            map.put("Enable", request.enable ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetLockFrequencyCommunityEnableType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x1A -> {
            val info = receiver as RouterMeshInfo
            val map = ProductRequests.createRequest("SET_MESH_STATUS")
            map.put("MeshEnable", info.meshEnable ?: "")
            map.put("MeshMode", info.meshMode ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetMeshInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x1B -> {
            val network = receiver as MobileNetwork
            val map = ProductRequests.createRequest("SET_MOBILE_NETWORK")
            map.put("FlightMode", network.flightMode ?: "")
            // The key DateRoaming is filled from the dataRoaming field.
            map.put("DateRoaming", network.dataRoaming ?: "")
            map.put("CarrierAggregationEnable", network.carrierAggregationEnable ?: "")
            map.put("NetworkMode", network.networkMode ?: "")
            // WorkMode is read from networkWorkMode and NetworkMode from networkMode, so they are
            // two separate keys with separate fields.
            map.put("WorkMode", network.networkWorkMode ?: "")
            map.put("DataNetEnable", network.dataNetEnable ?: "")
            val params = ProductRequests.encodeRequest(map)
            val type = SetMobileNetworkInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x1C -> {
            val request = receiver as ParentalControlsEditRequest
            val map = ProductRequests.createRequest("SET_PARENT_CONTROL_RULE_INFO")
            map.put("Id", request.id ?: "")
            map.put("RuleName", request.name ?: "")
            map.put("UrlFilterPolicy", request.urlFilterPolicy ?: "")
            // UrlFilterRight and DurationRight take the urlFilterEnable and durationEnable flags,
            // so key and field names differ.
            map.put("UrlFilterRight", request.urlFilterEnable ?: "")
            map.put("DurationRight", request.durationEnable ?: "")
            // List fields fall back to empty lists rather than "", so these keys keep a list value
            // when the request leaves them null.
            map.put("Stainfo", request.devices ?: emptyList<ParentalControlsEditRequest.Device>())
            map.put("Duration", request.durations ?: emptyList<ParentalControlsEditRequest.Duration>())
            map.put("UrlFilter", request.urlFilters ?: emptyList<ParentalControlsEditRequest.UrlFilter>())
            val params = ProductRequests.encodeRequest(map)
            val type = SetParentalControlsType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        else -> {
            // This branch is reached for every index without its own branch. Its request is
            // SET_SECURITY_FILTER_INFO rather than SET_PARENT_CONTROL_RULE_INFO, and it has no
            // UrlFilterPolicy, UrlFilterRight or DurationRight keys.
            val request = receiver as ParentalControlsEditRequestV2
            val map = ProductRequests.createRequest("SET_SECURITY_FILTER_INFO")
            map.put("Id", request.id ?: "")
            map.put("RuleName", request.name ?: "")
            // Devices go under MacFilter here, where case 0x1C uses Stainfo. Null lists become
            // empty lists.
            map.put("MacFilter", request.devices ?: emptyList<ParentalControlsEditRequestV2.Device>())
            map.put("Duration", request.durations ?: emptyList<ParentalControlsEditRequestV2.Duration>())
            map.put("UrlFilter", request.urlFilters ?: emptyList<ParentalControlsEditRequestV2.UrlFilter>())
            val params = ProductRequests.encodeRequest(map)
            val type = SetParentalControlsV2Type().type
            // As in the other branches, firstArg must be the NetConfig and secondArg the service,
            // or the casts throw before execAction.
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
    }
}
