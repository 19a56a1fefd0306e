/*
 * Sends one SET_SECURITY_FILTER_ENABLE request carrying the MAC and URL filter enable and mode
 * values when the instance is invoked. The request is encoded through ProductRequests, and the
 * execAction response is returned unchanged.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SwitchParentalControlsV2Type

class SwitchParentalControlsAction(
    val macFilterEnable: String,
    val macFilterMode: String,
    val urlFilterEnable: String,
    val urlFilterMode: String,
    val service: ProductService,
    val config: NetConfig
) : () -> QuickInstallResponse<QuickInstallData> {

    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        // All four values are non-null and sent as given, so a caller changing only one filter
        // must still supply the current values for the other three.
        val request = ProductRequests.createRequest("SET_SECURITY_FILTER_ENABLE").apply {
            put("MACFilterEnable", macFilterEnable)
            put("MACFilterMode", macFilterMode)
            put("URLFilterEnable", urlFilterEnable)
            put("URLFilterMode", urlFilterMode)
        }

        val encodeRequest = ProductRequests.encodeRequest(request)
        return service.execAction(false, config, encodeRequest, SwitchParentalControlsV2Type().type)
    }
}
