/*
 * Builds one SET_AP_ALG_ABILITY request from seven per-protocol values and passes it to the
 * product service when invoked. The task is a function object that returns the service's response,
 * so a caller can hold it and run it later.
 */
package app.product.action

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.SetAlgAbilityType

class AlgAbilityTask(
        private val pptpValue: String,
        private val ftpValue: String,
        private val ipsecValue: String,
        private val l2tpValue: String,
        private val rtspValue: String,
        private val h323Value: String,
        private val sipValue: String,
        private val service: ProductService,
        private val callback: NetConfig
) : () -> QuickInstallResponse<QuickInstallData> {
    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        // run makes the new request the receiver, so each put fills it. Its last expression, the
        // encoded request, is the value that let hands to the service.
        return ProductRequests.createRequest("SET_AP_ALG_ABILITY").run {
            put("PPTP", pptpValue)
            put("FTP", ftpValue)
            put("IPSEC", ipsecValue)
            put("L2TP", l2tpValue)
            put("RTSP", rtspValue)
            put("H323", h323Value)
            put("SIP", sipValue)
            ProductRequests.encodeRequest(this)
        }.let {
            service.execAction(false, callback, it, SetAlgAbilityType().type)
        }
    }
}
