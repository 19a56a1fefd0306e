/*
 * Keeps WAN state for one product and starts WAN jobs against that product's service. setSession
 * should set productMac first, because loadWanInfo and applyWanMode look up the service by
 * productMac when they run. loadWanInfo polls WAN info with retry and repeat. applyWanMode updates
 * the service, saves the topology through WanConfigMapper, and reports true or false to a
 * callback.
 */
package app.device

import app.about.Helpers
import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.product.lib.business.WanResponse
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

object WanInfoManager {
    var productMac = ""

    var disposables = CompositeDisposable()

    var wanInfoLiveData = MutableLiveData<WanResponse>()

    /**
     * The subscription goes into the composite passed in, not the disposables field, so it ends
     * when that caller disposes it rather than on setSession.
     */
    fun loadWanInfo(
        disposables: CompositeDisposable
    ) {
        val observable = ProductServiceCache.getServiceForMac(WanInfoManager.productMac)
            .getWanInfo("", NetConfig(46, false, false, false))
            .retryWhen(ProductRxHandlers.wanInfoRetry)
            .repeatWhen(ProductRxHandlers.wanInfoRepeat)
            .subscribe(ProductRxHandlers.wanInfoConsumer, ProductRxHandlers.wanInfoError)
        disposables.add(observable)
    }

    fun applyWanMode(
        disposables: CompositeDisposable,
        ip: String,
        workMode: ProductNetworkWorkMode,
        addressType: ProductAddressType,
        callback: (Any) -> Unit
    ) {
        // The work mode is mapped in steps: the service state, then WanConfigMapper saves the
        // topology, then the address type. The final item must be a String, because
        // CallbackConsumer type 0 casts to String.
        val subscription = Helpers.composeWithOne(
            Observable.just(workMode.mode)
                .map(Function<String, String> { mode ->
                    // The product's service takes the new WAN IP and link mode before the topology is saved.
                    ProductServiceCache.getServiceForMac(productMac).setWanIp(ip).setWanLinkMode(mode)
                    mode
                })
                .map(WanConfigMapper(ip, addressType))
                .map(Function<Unit, String> { addressType.type })
        ).subscribe(CallbackConsumer(callback, 0), CallbackConsumer(callback, 1))
        disposables.add(subscription)
    }

    /**
     * Takes the IP from ProductServiceCache.getCurrentService() rather than from the productMac
     * service, and writes it back unchanged along with the new mode.
     */
    fun applyCurrentWanMode(
        disposables: CompositeDisposable,
        workMode: ProductNetworkWorkMode,
        addressType: ProductAddressType,
        callback: (Any) -> Unit
    ) {
        applyWanMode(
            disposables = disposables,
            ip = ProductServiceCache.getCurrentService().wanIp,
            workMode = workMode,
            addressType = addressType,
            callback = callback
        )
    }

    @Synchronized
    fun setSession(disposes: CompositeDisposable, mac: String) {
        // The previous composite is disposed before it is replaced; subscriptions held in
        // composites passed in by callers are not touched.
        disposables.dispose()
        disposables = disposes
        productMac = mac
        wanInfoLiveData = MutableLiveData()
    }
}
