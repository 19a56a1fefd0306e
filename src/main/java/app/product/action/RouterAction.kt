/*
 * Turns one chosen router command into a call on the product service and returns its typed reply.
 * Each branch builds the command's request map with ProductRequests.createRequest, passes it
 * through encodeRequest, then hands it to execAction with the NetConfig and the reply type read
 * from a new instance of the matching response class. The command is fixed by actionIndex at
 * construction, and each invoke sends it again.
 */
package app.product.action

import androidx.collection.ArrayMap
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.QueryWifiMloBindList
import com.welmerex.terminal.product.lib.business.QueryWifiMloPortList
import com.welmerex.terminal.product.lib.business.SetDhcpInfo
import com.welmerex.terminal.product.lib.business.SetRouterReboot
import com.welmerex.terminal.product.lib.business.SetRouterRestoreFactory

/**
 * Sends one router request chosen by [actionIndex]: 0 MLO bind list, 1 MLO port list,
 * 2 enable DHCP, 3 reboot, anything else restore factory settings.
 */
class RouterAction<T : QuickInstallData>(
    private val service: ProductService,
    private val callback: NetConfig,
    private val actionIndex: Int
) : () -> QuickInstallResponse<T> {
    override fun invoke(): QuickInstallResponse<T> {
        // Every branch returns straight from the when, so this map only holds the request while it
        // is built.
        var requestMap: ArrayMap<String?, Any?>

        when (actionIndex) {
            // The two MLO queries carry no fields besides the command name; they differ only in
            // that name and in the reply class.
            0 -> {
                requestMap = ProductRequests.encodeRequest(
                    ProductRequests.createRequest("GET_WIFI_MLO_LIST")
                )
                return service.execAction(
                    verbose = false,
                    args = callback,
                    req = requestMap,
                    cls = QueryWifiMloBindList().type
                )
            }
            1 -> {
                requestMap = ProductRequests.encodeRequest(
                    ProductRequests.createRequest("GET_WIFI_MLO_PORT")
                )
                return service.execAction(
                    verbose = false,
                    args = callback,
                    req = requestMap,
                    cls = QueryWifiMloPortList().type
                )
            }
            2 -> {
                requestMap = ProductRequests.createRequest("SET_HG_DHCP_INFO")
                // Enable is added to the raw map before encodeRequest runs, so the encoded request
                // is built from the command together with this field.
                requestMap["Enable"] = "1"
                requestMap = ProductRequests.encodeRequest(requestMap)
                return service.execAction(
                    verbose = false,
                    args = callback,
                    req = requestMap,
                    cls = SetDhcpInfo().type
                )
            }
            // Reboot and the factory restore in the else branch are built the same way as the MLO
            // queries, with no fields.
            3 -> {
                requestMap = ProductRequests.encodeRequest(
                    ProductRequests.createRequest("RP_HG_REBOOT")
                )
                return service.execAction(
                    verbose = false,
                    args = callback,
                    req = requestMap,
                    cls = SetRouterReboot().type
                )
            }
            else -> {
                // Any index other than 0 to 3, such as 4 or -1, lands here and sends the factory
                // restore.
                requestMap = ProductRequests.encodeRequest(
                    ProductRequests.createRequest("HG_LOCAL_RECOVERY")
                )
                return service.execAction(
                    verbose = false,
                    args = callback,
                    req = requestMap,
                    cls = SetRouterRestoreFactory().type
                )
            }
        }
    }
}
