package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn

import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * 掌上系统透传通道 请求数据类
 * @param mac MAC地址数据
 * @param productInvokeTimeout 产品调用设备的超时时间
 * @param request 面向设备的请求文本数据
 */
data class ProductInvokeRequest(
    @DbColumn("mac")
    var mac:String,
    @DbColumn("timeout")
    var productInvokeTimeout:Int,
    @DbColumn("reqParam")
    var request:String,
    @DbColumn("isCheck")
    var checkDeviceState:Boolean
):BaseWelmeRexRequest()
