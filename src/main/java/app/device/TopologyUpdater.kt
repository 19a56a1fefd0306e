/*
 * Takes a list of topology entities and pushes the first entity's firmware version, area code,
 * device type and WAN link mode into the product's service. It then publishes that entity on
 * TopologyStore.syncLock.
 */
package app.device

import app.product.action.ProductServiceCache
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Consumer

object TopologyUpdater : Consumer<Any> {
    override fun accept(it: Any) {
        val topologyList = it as List<*>
        // An empty list changes nothing and publishes nothing.
        if (topologyList.isNotEmpty()) {
            val currentTopology = topologyList[0] as ProductTopologyEntity
            // A missing link mode falls back to "ROUTER", while the other fields fall back to
            // empty strings.
            val mode = currentTopology.main.wanLinkMode ?: "ROUTER"
            ProductServiceCache.getServiceForMac(TopologyStore.productMac)
                .setFwVersion(currentTopology.main.fwVersion.orEmpty())
                .setAreaCode(currentTopology.main.areaCode.orEmpty())
                .setDeviceModel(currentTopology.main.deviceType.orEmpty())
                .setWanLinkMode(mode)
            TopologyStore.syncLock.onNext(currentTopology)
        }
    }
}
