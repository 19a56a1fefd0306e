/*
 * Writes a new WAN IP, link mode, address type and wired connection type into the topology held by
 * TopologyStore.syncLock, then saves it.
 */
package app.device

import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkType
import io.reactivex.rxjava3.functions.Function

class WanConfigMapper(
    val ip: String,
    val addressType: ProductAddressType
) : Function<String, Unit> {
    override fun apply(mode: String) {
        // Requires syncLock to hold a value. If it does not, !! throws NullPointerException, which
        // in WanInfoManager.applyWanMode reaches CallbackConsumer type 1 and reports false.
        val entity = TopologyStore.syncLock.value!!
        entity.main.apply {
            wanIp = ip
            wanLinkMode = mode
            this.addressType = this@WanConfigMapper.addressType.type
            networkConnectType = ProductNetworkType.Wired.type
        }
        TopologyStore.saveEntity(entity)
    }
}
