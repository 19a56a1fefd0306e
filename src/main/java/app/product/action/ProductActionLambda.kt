/*
 * Builds one device request chosen by an integer case and runs it through ProductService when the
 * object is invoked as a function. Most cases pass the single string value to encodedRequestWith
 * together with a command name and key. Case 2 builds its payload itself through ProductRequests
 * after reformatting a MAC address. Every branch then calls execAction with false, the shared
 * NetConfig, the encoded payload and a type read from a newly created business object. Two cases
 * change the NetConfig timeouts before sending, and those values stay on that object afterwards.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import androidx.profileinstaller.encodedRequestWith
import com.welmerex.terminal.product.lib.business.CalibrationCellularTraffic
import com.welmerex.terminal.product.lib.business.CheckSimPinCode
import com.welmerex.terminal.product.lib.business.DeleteDevice
import com.welmerex.terminal.product.lib.business.GetAmbienceLightInfo
import com.welmerex.terminal.product.lib.business.GetDhcpServer
import com.welmerex.terminal.product.lib.business.GetGreenNetDevicesTimers
import com.welmerex.terminal.product.lib.business.GetGuestWifi
import com.welmerex.terminal.product.lib.business.GetSegmentSpeedResult
import com.welmerex.terminal.product.lib.business.GetWanInfo
import com.welmerex.terminal.product.lib.business.GetWifiModeInfo
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SetChildRouterReboot
import com.welmerex.terminal.product.lib.business.SetChildRouterRestoreFactory
import com.welmerex.terminal.product.lib.business.SetDataService
import com.welmerex.terminal.product.lib.business.SetFiLinkSsid
import com.welmerex.terminal.product.lib.business.SetFiLinkState
import com.welmerex.terminal.product.lib.business.SetFirewall
import com.welmerex.terminal.product.lib.business.SetHgBaseInfo
import com.welmerex.terminal.product.lib.business.SetIndicatorLightSwitch
import com.welmerex.terminal.product.lib.business.SetIotAssistantState
import com.welmerex.terminal.product.lib.business.SetOfflineDevSwitch
import com.welmerex.terminal.product.lib.business.SetQiyouGameSpeedStatus
import com.welmerex.terminal.product.lib.business.SetQosAccelerator
import com.welmerex.terminal.product.lib.business.SetQosEnable
import com.welmerex.terminal.product.lib.business.SetUpnpState
import com.welmerex.terminal.product.lib.business.SetWpsButtonEnable
import com.welmerex.terminal.product.lib.business.SetWpsEnable
import com.welmerex.terminal.product.lib.business.SwitchParentalControls

/**
 * Instances are zero-argument functions, so they can be passed wherever a () ->
 * QuickInstallResponse<T> is expected. T is bounded by QuickInstallData and is fixed by the
 * caller. Construction does no work; nothing is encoded or sent until invoke runs.
 */
class ProductActionLambda<T : QuickInstallData>(
    val request: NetConfig,
    val value: String?,
    val service: ProductService,
    val case: Int
) : () -> QuickInstallResponse<T> {

    /**
     * Same four fields as the primary constructor, taking value and service first. Both orders
     * compile because String? and NetConfig are distinct types, so positional callers must
     * match the order they pick.
     */
    constructor(value: String?, service: ProductService, request: NetConfig, case: Int) :
        this(request, value, service, case)

    // Each case index selects one device action to send through the product service
    override fun invoke(): QuickInstallResponse<T> {
        // Every branch returns, so the result always comes from exactly one execAction call. Any
        // case outside 0 to 25, including negative values, reaches the else branch and sends the
        // parental-control switch.
        when (this.case) {
            0 -> {
                // In each encodedRequestWith call the value is passed twice, first and last,
                // around a lower-case field name, a command string and a capitalised key. Only
                // these strings and the result type differ from branch to branch.
                val processParams = encodedRequestWith(this.value, "traffic", "CALIBRATE_MONTH_TRAFFIC", "traffic", this.value)
                return this.service.execAction(false, this.request, processParams, CalibrationCellularTraffic().type)
            }
            1 -> {
                val processParams2 = encodedRequestWith(this.value, "pin", "CHECK_PIN_CODE", "PIN", this.value)
                return this.service.execAction(false, this.request, processParams2, CheckSimPinCode().type)
            }
            2 -> {
                // A local copy shadows the property, so the reformatted MAC is sent without
                // changing this.value.
                var value = this.value
                if (value != null) {
                    // Turn a bare MAC like "AABBCCDDEEFF" into "AA:BB:CC:DD:EE:FF"
                    if (!value.contains(":")) {
                        val builder = StringBuilder(value)
                        // Colons are inserted from the right end toward the start, so each insert
                        // leaves the lower positions still to be filled where they were. For
                        // "AABBCCDDEEFF" (length 12) the index runs 10, 8, 6, 4, 2, which gives
                        // "AA:BB:CC:DD:EE:FF". The loop stops before index 0, so no leading colon
                        // is added.
                        var index = value.length - 2
                        // For an odd length such as "ABCDE" the index runs 3 then 1, which gives
                        // "A:BC:DE". An empty or one-character string starts below 1 and is left
                        // unchanged.
                        while (index > 0) {
                            builder.insert(index, ":")
                            index -= 2
                        }
                        value = builder.toString()
                    }
                } else {
                    // A null value becomes the empty string, so the MAC key is still present in
                    // the request.
                    value = ""
                }
                // Unlike the other cases, this one fills the request map directly and encodes it
                // with ProductRequests. This is how the normalised MAC, rather than the raw value,
                // ends up in the payload.
                val createRequest = ProductRequests.createRequest("DEL_LAN_DEVICE")
                createRequest.put("MAC", value)
                val requestMap = createRequest
                val processParams3 = ProductRequests.encodeRequest(requestMap)
                return this.service.execAction(false, this.request, processParams3, DeleteDevice().type)
            }
            3 -> {
                // The value is sent under the IP key, so the caller supplies the address of the
                // device whose light status is read.
                val processParams4 = encodedRequestWith(this.value, "ip", "GET_LED_STATUS", "IP", this.value)
                return this.service.execAction(false, this.request, processParams4, GetAmbienceLightInfo().type)
            }
            4 -> {
                val processParams5 = encodedRequestWith(this.value, "type", "GET_DHCP_SERVICE_SWITCH", "Type", this.value)
                return this.service.execAction(false, this.request, processParams5, GetDhcpServer().type)
            }
            5 -> {
                val processParams6 = encodedRequestWith(this.value, "deviceFormatMac", "GET_GREENNET_PROTECT_PERIOD_LIST", "Mac", this.value)
                return this.service.execAction(false, this.request, processParams6, GetGreenNetDevicesTimers().type)
            }
            6 -> {
                val processParams7 = encodedRequestWith(this.value, "band", "GET_HG_GUEST_SSID", "Band", this.value)
                return this.service.execAction(false, this.request, processParams7, GetGuestWifi().type)
            }
            7 -> {
                val processParams8 = encodedRequestWith(this.value, "taskId", "GET_SEGMENT_SPEED_RESULT", "TaskID", this.value)
                return this.service.execAction(false, this.request, processParams8, GetSegmentSpeedResult().type)
            }
            8 -> {
                val processParams9 = encodedRequestWith(this.value, "wanName", "QUERY_WAN_INFO", "WANName", this.value)
                return this.service.execAction(false, this.request, processParams9, GetWanInfo().type)
            }
            9 -> {
                val processParams10 = encodedRequestWith(this.value, "ssidIndex", "GET_WIFI_INFO", "SSIDIndex", this.value)
                return this.service.execAction(false, this.request, processParams10, GetWifiModeInfo().type)
            }
            10 -> {
                // Cases 10 and 11 both send the value under DeviceID and differ only in command
                // and result type, so the case number alone decides between reboot and factory
                // reset.
                val processParams11 = encodedRequestWith(this.value, "deviceId", "RP_CHILD_HG_REBOOT", "DeviceID", this.value)
                return this.service.execAction(false, this.request, processParams11, SetChildRouterReboot().type)
            }
            11 -> {
                val processParams12 = encodedRequestWith(this.value, "deviceId", "CHILD_HG_LOCAL_RECOVERY", "DeviceID", this.value)
                return this.service.execAction(false, this.request, processParams12, SetChildRouterRestoreFactory().type)
            }
            12 -> {
                // These timeouts are larger than any other shown here, and they are written onto
                // the shared request object. They are not restored after the call, so later users
                // of the same NetConfig keep 45000 and 50000.
                this.request.connectTimeout = 45000
                this.request.readTimeout = 50000
                val processParams13 = encodedRequestWith(this.value, "mode", "SET_AP_MULTISERVICE_MODE", "Mode", this.value)
                return this.service.execAction(false, this.request, processParams13, SetDataService().type)
            }
            13 -> {
                val processParams14 = encodedRequestWith(this.value, "enable", "SET_FILINK_SSID", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams14, SetFiLinkSsid().type)
            }
            14 -> {
                // The key is spelled ConfiguerStatus exactly as it appears here. Changing its
                // spelling changes the payload sent.
                val processParams15 = encodedRequestWith(this.value, "state", "SET_FILINK_CONFIG_STATUS", "ConfiguerStatus", this.value)
                return this.service.execAction(false, this.request, processParams15, SetFiLinkState().type)
            }
            15 -> {
                // Cases 13, 15, 18 and 21 to 25, plus the else branch, all use the key Enable. In
                // those branches only the command string and result type tell the actions apart.
                val processParams16 = encodedRequestWith(this.value, "enable", "SET_FIREWALL_SWITCH", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams16, SetFirewall().type)
            }
            16 -> {
                val processParams17 = encodedRequestWith(this.value, "routerName", "SET_HG_BASE_INFO", "Name", this.value)
                return this.service.execAction(false, this.request, processParams17, SetHgBaseInfo().type)
            }
            17 -> {
                val processParams18 = encodedRequestWith(this.value, "switch", "SET_LED_SWITCH", "Switch", this.value)
                return this.service.execAction(false, this.request, processParams18, SetIndicatorLightSwitch().type)
            }
            18 -> {
                val processParams19 = encodedRequestWith(this.value, "enable", "SET_IOT_ASSISTANT", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams19, SetIotAssistantState().type)
            }
            19 -> {
                // This case reuses the SET_HG_BASE_INFO command from case 16 but sends
                // OfflineDevSwitch instead of Name, and it reads the reply as SetOfflineDevSwitch.
                val processParams20 = encodedRequestWith(this.value, "offlineDevSwitch", "SET_HG_BASE_INFO", "OfflineDevSwitch", this.value)
                return this.service.execAction(false, this.request, processParams20, SetOfflineDevSwitch().type)
            }
            20 -> {
                // Like case 12, this raises the timeouts on the shared request object (to 30000
                // and 35000) and leaves them set after the call.
                this.request.connectTimeout = 30000
                this.request.readTimeout = 35000
                val processParams21 = encodedRequestWith(this.value, "operate", "SET_QIYOU_GAME_SPEED", "Operate", this.value)
                return this.service.execAction(false, this.request, processParams21, SetQiyouGameSpeedStatus().type)
            }
            21 -> {
                val processParams22 = encodedRequestWith(this.value, "enable", "SET_QOS_GAME_SPEED_SWITCH", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams22, SetQosAccelerator().type)
            }
            22 -> {
                val processParams23 = encodedRequestWith(this.value, "enable", "SET_QOS_ENABLE", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams23, SetQosEnable().type)
            }
            23 -> {
                val processParams24 = encodedRequestWith(this.value, "enable", "SET_UPNP_STATE", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams24, SetUpnpState().type)
            }
            24 -> {
                val processParams25 = encodedRequestWith(this.value, "enable", "SET_WPS_BUTTON_ENABLE", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams25, SetWpsButtonEnable().type)
            }
            25 -> {
                val processParams26 = encodedRequestWith(this.value, "enable", "SET_WPS_ENABLE", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams26, SetWpsEnable().type)
            }
            else -> {
                // This also handles every unlisted case number, so an out-of-range index sends a
                // parental-control change rather than failing.
                val processParams27 = encodedRequestWith(this.value, "enable", "SET_PARENT_CONTROL_ENABLE", "Enable", this.value)
                return this.service.execAction(false, this.request, processParams27, SwitchParentalControls().type)
            }
        }
    }
}
