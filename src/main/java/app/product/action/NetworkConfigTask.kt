/*
 * Turns one positional text value and one untyped data object into a single device request, and
 * the integer mode chooses the command, the key set and the request type. Each branch casts the
 * data object to the response type it reads, so the caller must pair each mode with the matching
 * data class. Most branches also need text to be non-null. Nullable fields of the data are sent as
 * empty strings, not left out. invoke builds and encodes the request, hands it to the product
 * service and returns the service's response.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.GuestWifiResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.SetGreenNetDevicesTimersType
import com.welmerex.terminal.product.lib.business.SetGuestWifiType
import com.welmerex.terminal.product.lib.business.SetSegmentSpeedStartType
import com.welmerex.terminal.product.lib.business.SetUpLinkNetworkModeType
import com.welmerex.terminal.product.lib.business.SetWifiModeInfoType
import com.welmerex.terminal.product.lib.business.UpLinkNetworkMode
import com.welmerex.terminal.product.lib.business.WifiModeResponse

/**
 * Mode 0: green-net device timers, 1: guest Wi-Fi, 2: segment speed test start,
 * 3: uplink network mode (text is the optional percent), otherwise: Wi-Fi mode info.
 */
class NetworkConfigTask<T : QuickInstallData>(
    private val service: ProductService,
    private val text: String?,
    private val callback: NetConfig,
    private val mode: Int,
    private val data: Any?
) : () -> QuickInstallResponse<T> {

    /**
     * Takes the same fields in another parameter order, with data narrowed to QuickInstallData,
     * and forwards them to the primary constructor.
     */
    constructor(
        text: String?,
        data: QuickInstallData?,
        service: ProductService,
        callback: NetConfig,
        mode: Int
    ) : this(service, text, callback, mode, data)

    override fun invoke(): QuickInstallResponse<T> {
        // Modes 0 to 3 pick the first four branches. Any other value, negative or above 3, falls
        // to the Wi-Fi info branch.
        return when(mode){
            0->{
                // A data object of another type throws ClassCastException here. A null text throws
                // at the !! below, before any request is sent.
                val timersData = data as GreenNetDeviceTimerResponse
                val response = ProductRequests.createRequest("SET_GREENNET_PROTECT_PERIOD_LIST").run {
                    put("Mac", text!!)
                    put("Sleep", timersData.greenNetDeviceTimers?:"")
                    ProductRequests.encodeRequest(this)
                }
                service.execAction(false,callback, response,SetGreenNetDevicesTimersType().type)
            }
            1->{
                // The local name shadows the constructor property, so after this line data means
                // the cast GuestWifiResponse.
                val data = data as GuestWifiResponse
                val response = ProductRequests.createRequest("SET_HG_GUEST_SSID").run {
                    put("Band", text!!)
                    put("Enable", data.enable?:"")
                    put("SSID", data.ssid?:"")
                    put("ContinueTime", data.duration?:"")
                    put("HourTime", data.hourtime?:"")
                    put("PWD", data.password?:"")
                    put("ENCRYPT", data.encrypt?:"")
                    put("PWD", data.password?:"")
                    put("Mode", data.mode?:"")
                    put("AdvertisementEnable",data.advertisementEnable?:"")
                    ProductRequests.encodeRequest(this)
                }
                service.execAction(false,callback, response,SetGuestWifiType().type)
            }
            2 ->{
                val response = ProductRequests.createRequest("SET_SEGMENT_SPEED_START").run {
                    // The nullable cast lets a null data send an empty string for Segments, while
                    // a non-list object throws ClassCastException.
                    put("Segments", (data as List<*>?)?: "")
                    put("TaskID",text!!)
                    ProductRequests.encodeRequest(this)
                }
                service.execAction(false,callback, response,SetSegmentSpeedStartType().type)
            }
            3->{
                val model = data as UpLinkNetworkMode
                val response = ProductRequests.createRequest("SET_UPLINK_NETWORK_MODE").run {
                    put("LinkMode", model.mode?:"")
                    // Percent is only sent for non-empty text: with null or "" the request carries
                    // LinkMode alone.
                    if (!text.isNullOrEmpty()){
                        put("Percent", text)
                    }
                    ProductRequests.encodeRequest(this)
                }
                service.execAction(false,callback, response,SetUpLinkNetworkModeType().type)
            }
            else ->{
                // Every unmatched mode reaches this branch, so whenever mode is not 0 to 3, data
                // must be a WifiModeResponse and text must be the SSID index.
                val data = data as WifiModeResponse
                val response = ProductRequests.createRequest("SET_WIFI_INFO").run {
                    put("SSIDIndex",text!!)
                    put("Enable", data.enable?:"")
                    put("SSID",data.ssid?:"")
                    put("PWD",data.password?:"")
                    put("ENCRYPT",data.encrypt?:"")
                    put("PowerLevel",data.powerLevel?:"")
                    put("Channel",data.channel?:"")
                    put("AdvertisementEnable",data.advertisementEnable?:"")
                    ProductRequests.encodeRequest(this)
                }
                service.execAction(false, callback, response,SetWifiModeInfoType().type)
            }
        }
    }
}
