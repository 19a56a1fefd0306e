/*
 * Sends a port-mapping change as one action. invoke builds a SET_PORT_MAPPING request from the
 * action string and the item list, encodes it, and runs it through service.execAction with the
 * callback and the SetPortMappingType response type.
 */
package com.welmerex.terminal.product.lib.business

import app.product.action.NetConfig

class SetPortMappingAction : () -> QuickInstallResponse<QuickInstallData> {

    private var action: String
    private var portMappingItems: List<*>
    private var service: ProductService
    private var callback: NetConfig

    constructor(
        action: String,
        portMappingItems: List<*>,
        service: ProductService,
        callback: NetConfig
    ) {
        this.action = action
        this.portMappingItems = portMappingItems
        this.service = service
        this.callback = callback
    }

    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        val map = ProductRequests.createRequest("SET_PORT_MAPPING")
        map["Action"] = action
        // The list is serialized by Gson as a JSON array, so its elements must be types Gson can
        // write.
        map["port_mapping_list"] = portMappingItems
        val params = ProductRequests.encodeRequest(map)
        val type = SetPortMappingType().type
        return service.execAction(false, callback, params, type)
    }

}
