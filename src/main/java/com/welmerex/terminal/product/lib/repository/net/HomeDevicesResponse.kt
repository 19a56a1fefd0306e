package com.welmerex.terminal.product.lib.repository.net

import serialization.DbColumn

import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * 获取家庭设备列表数据类
 * @property homeDevices List<HomeDevice> Home设备列表
 */
data class HomeDevicesResponse(
    @DbColumn("bindDeviceInfoVOs")
    val homeDevices: List<HomeDevice>
) : BaseWelmeRexResponse()
