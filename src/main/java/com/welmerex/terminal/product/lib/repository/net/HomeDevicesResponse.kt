package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * 获取家庭设备列表数据类
 * @property homeDevices List<HomeDevice> Home设备列表
 */
data class HomeDevicesResponse(
    @SerializedName("bindDeviceInfoVOs")
    val homeDevices: List<HomeDevice>
) : BaseWelmeRexResponse()
