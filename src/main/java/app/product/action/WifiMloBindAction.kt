/*
 * Sends one Wi-Fi MLO bind request for a single bind index: mode 0 uses DEL_WIFI_MLO, and any
 * other mode uses GET_WIFI_MLO. Both paths put the index into the command map, encode it, and call
 * execAction with false, differing only in the command and the response type.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.`ProductService$deleteWifiMloBind$1$1`
import com.welmerex.terminal.product.lib.business.`ProductService$queryWifiMloBind$1$1`
import com.welmerex.terminal.product.lib.business.WifiMloBindIndex

class WifiMloBindAction<T : QuickInstallData>(val bindIndex: WifiMloBindIndex, val service: ProductService, val callback: NetConfig, val mode: Int) : () -> QuickInstallResponse<T> {
    override fun invoke(): QuickInstallResponse<T> {
        when (this.mode) {
            0 -> {
                val wifiMloBindIndex = this.bindIndex
                val deleteWlan = ProductRequests.createRequest("DEL_WIFI_MLO")
                // A null index is sent as an empty string rather than left out, so the index key
                // is always present in the request.
                deleteWlan.put("index", wifiMloBindIndex.index?:"")
                return service.execAction(false, this.callback, ProductRequests.encodeRequest(deleteWlan), `ProductService$deleteWifiMloBind$1$1`().type)
            }
            else -> {
                val wifiMloBindIndex2 = this.bindIndex
                val queryWlan = ProductRequests.createRequest("GET_WIFI_MLO")
                queryWlan.put("index", wifiMloBindIndex2.index?:"")
                return service.execAction(false, this.callback, ProductRequests.encodeRequest(queryWlan), `ProductService$queryWifiMloBind$1$1`().type)
            }
        }
    }
}
