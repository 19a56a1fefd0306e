/*
 * Bus event holding an optional ChildRouter and an optional Device from ProductTopologyEntity.
 * Both default to null, so either, both or neither may be set.
 */
package com.welmerex.terminal.product.lib.event

import com.eltetor.app.core.util.IRxBusEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ProductDevicesClickEvent(
    val routerClick: ProductTopologyEntity.ChildRouter? = null,
    val deviceClick: ProductTopologyEntity.Device? = null
) : IRxBusEvent
