/*
 * Sends a DMZ change as one action. invoke puts the action string and the item list into a
 * SET_DMZ_INFO request, encodes it, and passes it to service.execAction with the callback and the
 * SetDmzType response type.
 */
package com.welmerex.terminal.product.lib.business

import app.product.action.NetConfig

class SetDmzAction : () -> QuickInstallResponse<QuickInstallData> {

    private var action: String
    private var dmzItems: List<*>
    private var service: ProductService
    private var callback: NetConfig

    constructor(
        action: String,
        dmzItems: List<*>,
        service: ProductService,
        callback: NetConfig
    ) {
        this.action = action
        this.dmzItems = dmzItems
        this.service = service
        this.callback = callback
    }

    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        val map = ProductRequests.createRequest("SET_DMZ_INFO")
        map["Action"] = action
        // The list goes in unchanged, and Gson writes it as a JSON array inside the encoded
        // Parameter.
        map["dmz_list"] = dmzItems
        val params = ProductRequests.encodeRequest(map)
        val type = SetDmzType().type
        return service.execAction(false, callback, params, type)
    }

}
