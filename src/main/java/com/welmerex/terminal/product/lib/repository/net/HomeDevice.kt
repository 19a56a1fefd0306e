package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * 家庭设备数据类
 * @param bindingTime 绑定时间
 * @param online 是否在线
 * @param firmVersion 固件版本号
 * @param areaCode 地区代码
 */
data class HomeDevice(
    val name: String,
    val model: String,
    val mac: String,
    val online: Boolean,
    @SerializedName("br0Ip")
    val wanIp: String,
    @SerializedName("wanConMode")
    val wanLinkMode: String,
    val familyId: Int,
    val roomId: Int,
    val position: String,
    @SerializedName("bindTime")
    val bindingTime: Long,
    var areaCode: String?,
    var firmVersion: String?,
    @SerializedName("hardwareVer")
    var hardwareVersion: String?,
    @SerializedName("slaveDeviceInfos")
    val homeChildDevices: List<HomeChildDevice>?
):IKeepEntity
