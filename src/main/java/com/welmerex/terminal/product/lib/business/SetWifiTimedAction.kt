package com.welmerex.terminal.product.lib.business

import callback.ActionCallback

class SetWifiTimedAction : Function0<Any?> {
    private var list: List<*>
    private var service: ProductService
    private var callback: ActionCallback

    constructor(list: List<*>, service: ProductService, callback: ActionCallback) {
        this.list = list
        this.service = service
        this.callback = callback
    }

    /**
     * The same list is sent under both keys, matching WifiTimerResponse's "WIFISleepList" and
     * "OperationList" columns.
     */
    override fun invoke(): Any? {
        val request = ProductRequests.createRequest("SET_WIFI_SLEEP_SCHEDULE")
        request["WIFISleepList"] = list
        request["OperationList"] = list
        val map = ProductRequests.encodeRequest(request)
        val type = SetWifiTimedType().type
        return service.execAction(false, callback, map, type)
    }
}
