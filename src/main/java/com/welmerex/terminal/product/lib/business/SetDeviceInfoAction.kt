/*
 * Sends one device's settings as a single action. invoke copies the device's fields into a
 * SET_AD_BASE_INFO request, wraps it with ProductRequests.encodeRequest, and hands it to
 * service.execAction with the stored callback and the response type from SetDeviceInfoType.
 */
package com.welmerex.terminal.product.lib.business

import app.product.action.NetConfig

class SetDeviceInfoAction : () -> QuickInstallResponse<QuickInstallData> {

    private var device: TopologyResponse.Device
    private var service: ProductService
    private var callback: NetConfig

    constructor(device: TopologyResponse.Device, service: ProductService, callback: NetConfig) {
        this.device = device
        this.service = service
        this.callback = callback
    }

    override fun invoke(): QuickInstallResponse<QuickInstallData> {
        val map = ProductRequests.createRequest("SET_AD_BASE_INFO")
        // Each null field is sent as an empty string, so every key exists in the request.
        map["MAC"] = device.mac ?: ""
        map["DevType"] = device.deviceType ?: ""
        map["ByName"] = device.nameAlias ?: ""
        map["NetMonopoly"] = device.netMonopoly ?: ""
        map["AccessEnable"] = device.accessEnable ?: ""
        map["SpeedLimit"] = device.speedLimit ?: ""
        map["UpLimit"] = device.upLimit ?: ""
        map["DownLimit"] = device.downLimit ?: ""
        map["ip"] = device.ip ?: ""
        map["StaticDhcpEnable"] = device.staticDhcpEnable ?: ""
        map["UseWhichWan"] = device.useWhichWan ?: ""
        val params = ProductRequests.encodeRequest(map)
        val type = SetDeviceInfoType().type
        return service.execAction(false, callback, params, type)
    }
}
