/*
 * Sends the Wi-Fi sleep schedule as one action. invoke builds a SET_WIFI_SLEEP_SCHEDULE request,
 * encodes it, and passes it to service.execAction, parsed as WifiTimerResponse.
 */
package com.welmerex.terminal.product.lib.business

import app.product.action.NetConfig

class SetWifiTimedAction : () -> QuickInstallResponse<WifiTimerResponse> {
    private var list: List<*>
    private var service: ProductService
    private var callback: NetConfig

    constructor(list: List<*>, service: ProductService, callback: NetConfig) {
        this.list = list
        this.service = service
        this.callback = callback
    }

    override fun invoke(): QuickInstallResponse<WifiTimerResponse> {
        val request = ProductRequests.createRequest("SET_WIFI_SLEEP_SCHEDULE")
        // The same list is placed under both WIFISleepList and OperationList, the two serialized
        // names WifiTimerResponse reads.
        request["WIFISleepList"] = list
        request["OperationList"] = list
        val map = ProductRequests.encodeRequest(request)
        val type = SetWifiTimedType().type
        return service.execAction(false, callback, map, type)
    }
}
