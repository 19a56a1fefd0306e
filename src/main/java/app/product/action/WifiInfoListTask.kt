/*
 * Runs one Wi-Fi info list request for the held response, built by the shared Wi-Fi request
 * builder and sent through the product service.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SetBackupWifiInfoListType
import com.welmerex.terminal.product.lib.business.SetWifiInfoListType
import com.welmerex.terminal.product.lib.business.WifiResponse

/**
 * Sends the Wi-Fi info list: mode 0 as the backup list, any other mode as the main list.
 */
class WifiInfoListTask<T : QuickInstallData>(
    private val response: WifiResponse,
    private val service: ProductService,
    private val callback: NetConfig,
    private val mode: Int
    ) : () -> QuickInstallResponse<T> {
    override fun invoke(): QuickInstallResponse<T> {
        // Both branches send the same encoded request. mode only chooses the request type: the
        // backup list for 0 and the main list for every other value.
        return when(mode) {
            0 ->{
                ProductRequests.buildWifiRequest(response).let {
                    service.execAction(false, callback, it, SetBackupWifiInfoListType().type)
                }
            }
            else -> {
                // The request is built again from the held response on each invoke, not once at
                // construction.
                ProductRequests.buildWifiRequest(response).let {
                    service.execAction(false, callback, it, SetWifiInfoListType().type)
                }
            }
        }

    }
}
