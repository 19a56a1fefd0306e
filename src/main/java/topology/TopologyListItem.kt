package topology

import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

/**
 * One cell of the topology pager: a child router, or an online device (isDevice). Only the field
 * of its own kind is set.
 */
class TopologyListItem(
    val isDevice: Boolean,
    val childRouter: ProductTopologyEntity.ChildRouter? = null,
    val device: ProductTopologyEntity.Device? = null
)
