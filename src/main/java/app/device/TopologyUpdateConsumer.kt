/*
 * Handles a topology response. It posts the router's online state, updates the product's local
 * name and derives the FiLink flag. It then clears the loading flag and hands the topology to
 * TopologyStore.saveTopology for merging and storage. Every LiveData change goes through
 * postValue, so it can run off the main thread.
 */
package app.device

import app.product.action.ProductServiceCache
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.ClientConnectState
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse
import io.reactivex.rxjava3.functions.Consumer

object TopologyUpdateConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        // The cast and the !! throw when the payload is missing or not a TopologyResponse, before
        // anything is posted.
        val response = (t as QuickInstallResponse<*>).data!! as TopologyResponse
        response.mainRouter?.let { m ->
            TopologyStore.routerOnline.postValue("1" == m.netState)
            AbsProductAbsViewModel.updateProductLocalName(m.name ?: "")
        }
        val cachedState = TopologyStore.connectState.value as ClientConnectState?
        val mac = TopologyStore.productMac
        val service = ProductServiceCache.getServiceForMac(mac)
        // When the service's status equals the UNKNOWN error code, the flag is true only if the
        // response's FiLink state is "0", and false if mainRouter is null. Otherwise, the flag is
        // true only for a LOCAL connection whose service status is "0".
        if (service.getFiLinkStatus() == ApiErrorCode.UNKNOWN.code.toString()) {
            TopologyStore.fiLinkState.postValue(response.mainRouter?.fiLinkState == "0")
        } else {
            val bool = cachedState == ClientConnectState.LOCAL && service.getFiLinkStatus() == "0"
            TopologyStore.fiLinkState.postValue(bool)
        }
        TopologyStore.loading.postValue(false)
        TopologyStore.saveTopology(response)
    }
}
