/*
 * Pairs a port mapping entry with the checkbox state the adapter draws in edit mode.
 */
package com.welmerex.terminal.product.overseas.view.portmapping

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.product.lib.business.PortMapping.PortMappingItem

data class ItemViewBean (
    val portMappingItem: PortMappingItem,
    var isChoose: Boolean = false
) : IKeepEntity
