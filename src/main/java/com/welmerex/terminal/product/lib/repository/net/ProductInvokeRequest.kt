package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * 掌上系统透传通道 请求数据类
 * @param mac MAC地址数据
 * @param productInvokeTimeout 产品调用设备的超时时间
 * @param request 面向设备的请求文本数据
 */
data class ProductInvokeRequest(
    @SerializedName("mac")
    var mac:String,
    @SerializedName("timeout")
    var productInvokeTimeout:Int,
    @SerializedName("reqParam")
    var request:String,
    @SerializedName("isCheck")
    var checkDeviceState:Boolean
):BaseWelmeRexRequest()
