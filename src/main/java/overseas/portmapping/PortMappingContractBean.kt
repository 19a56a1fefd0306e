/*
 * Holds an optional port mapping item, a list of items already in use and an optional action
 * string as one value.
 */
package overseas.portmapping

import com.welmerex.terminal.product.lib.business.PortMapping
import com.welmerex.terminal.product.overseas.widget.ParamDialog

data class PortMappingContractBean(
    val portMappingItem: PortMapping.PortMappingItem?, val portMappingUsedItems: ArrayList<PortMapping.PortMappingItem>,
    val action: String?)
