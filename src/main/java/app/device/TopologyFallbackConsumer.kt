/*
 * Error handler for TopologyStore.saveTopology. When the stream fails with an ApiException, it
 * builds a new topology entity for the given username and the current product MAC from the
 * response alone. It then caches that entity and inserts it.
 */
package app.device

import app.device.dao.ProductTopologyDaoImpl
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import io.reactivex.rxjava3.functions.Consumer

internal class TopologyFallbackConsumer(
    private val username: String,
    private val topology: TopologyResponse
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any other error is dropped, leaving the cache and the database unchanged.
        if (t is ApiException) {
            val entity = ProductTopologyEntity()
            entity.username = username
            entity.mainRouterMac = TopologyStore.productMac
            entity.main = TopologyMapper.toMainRouterEntity(topology)
            // When a UserDevice is cached, its deviceName overrides the router name from the
            // response.
            TopologyStore.currentUser?.let { user ->
                entity.main.name = user.deviceName
            }
            entity.childs.addAll(TopologyMapper.toChildRouterEntities(topology))
            entity.devices.addAll(TopologyMapper.toDeviceEntities(topology))
            TopologyStore.cacheTopology(entity)
            (TopologyStore.getDatabase() as ProductTopologyDaoImpl).insert(entity)
        }
    }
}
