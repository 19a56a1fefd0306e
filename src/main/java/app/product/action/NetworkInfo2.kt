/*
 * Holds the settings and live state of one network connection, and works out the gateway address
 * of the current Wi-Fi network. The plain fields can be set in any order. The lateinit fields
 * throw UninitializedPropertyAccessException if read before they are assigned, so connectState
 * must be set before postConnectState is called. getGatewayIp uses the DHCP gateway and falls back
 * to getFallbackGatewayIp when no network is available or DHCP reports 0.
 */
package app.product.action

import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.util.AppSupportUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderIpType
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderProtocols
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.ClientConnectState

class NetworkInfo2 {
    var host: String = ""
    var ssid: String = ""
    var password: String = ""
    var retryCount: Int = 0
    var gateway: String = ""
    lateinit var workMode: ProductNetworkWorkMode
    lateinit var transport: ParamSigner
    lateinit var ipType: ProductLocalSenderIpType
    lateinit var connectState: MutableLiveData<ClientConnectState>
    var isConnected: Boolean = false
    var isEnabled: Boolean = false
    lateinit var protocol: ProductLocalSenderProtocols

    /**
     * postValue hands the value to the main thread, so this can be called from a socket or worker
     * thread; if several values are posted before the main thread runs, observers see only the
     * last.
     */
    fun postConnectState(value: ClientConnectState) {
        this.connectState.postValue(value)
    }

    companion object {

        fun getGatewayIp(): String {
            return if (AppSupportUtils.isNetworkAvailable()) {
                // The current activity must be a FragmentActivity, or the cast throws
                // ClassCastException.
                val wifiManager = ContextCompat.getSystemService(
                    BaseApplication.getCurActivity() as FragmentActivity, WifiManager::class.java)!!
                val gateway = wifiManager.dhcpInfo.gateway
                if (gateway != 0) {
                    // dhcp gateway is little-endian: lowest byte first
                    StringBuilder().apply {
                        var first = true
                        for (i in 3 downTo 0) {
                            if (!first) append('.')
                            first = false
                            append((gateway shr (8 * (3 - i))) and 0xff)
                        }
                    }.toString()
                } else {
                   getFallbackGatewayIp()
                }
            } else {
               getFallbackGatewayIp()
            }
        }

        // Assumes the gateway is x.y.z.1 within the local address's subnet
        fun getFallbackGatewayIp(): String {

            return try {
                val ip: String = AppSupportUtils.getLocalIpAddress()!!
                val d: MutableList<String> = ip.split(".").toMutableList()
                val gate: String = "1"
                d[3] = gate
                "${d[0]}.${d[1]}.${d[2]}.${d[3]}"
            } catch (e: Exception) {
                "0.0.0.0"
            }
        }
    }
}
