package com.welmerex.terminal.product.lib.business

import callback.ActionCallback

class SetDmzAction : Function0<Any?> {

    private var action: String
    private var dmzItems: List<*>
    private var service: ProductService
    private var callback: ActionCallback

    constructor(
        action: String,
        dmzItems: List<*>,
        service: ProductService,
        callback: ActionCallback
    ) {
        this.action = action
        this.dmzItems = dmzItems
        this.service = service
        this.callback = callback
    }

    /**
     * Action and the list are passed through unchanged, and the list is serialized as given.
     */
    override fun invoke(): Any? {
        val map = ProductRequests.createRequest("SET_DMZ_INFO")
        map["Action"] = action
        map["dmz_list"] = dmzItems
        val params = ProductRequests.encodeRequest(map)
        val type = SetDmzType().type
        return service.execAction(false, callback, params, type)
    }

}
