/*
 * Builds a CPE_FAN_CONTROL request from control when invoked, encodes it and returns the response
 * of service.execAction with callback.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ControlFanModeType
import com.welmerex.terminal.product.lib.business.FunModeControl
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.QueryFanModeType

class FanModeLambda<T : QuickInstallData>(
    val control: FunModeControl,
    val service: ProductService,
    val callback: NetConfig,
    val caseIndex: Int
) : () -> QuickInstallResponse<T> {

    override fun invoke(): QuickInstallResponse<T> {
        // Only caseIndex 0 sends mode and passes ControlFanModeType; every other value, such as 1
        // or -1, sends action alone with QueryFanModeType and ignores mode.
        return if (caseIndex == 0) {
            val request = ProductRequests.createRequest("CPE_FAN_CONTROL")
            // A null action or mode is sent as an empty string, so the key is always present.
            request["action"] = control.action ?: ""
            request["mode"] = control.mode ?: ""
            service.execAction(
                false,
                callback,
                ProductRequests.encodeRequest(request),
                ControlFanModeType().type
            )
        } else {
            val request = ProductRequests.createRequest("CPE_FAN_CONTROL")
            request["action"] = control.action ?: ""
            service.execAction(false, callback, ProductRequests.encodeRequest(request), QueryFanModeType().type)
        }
    }
}
