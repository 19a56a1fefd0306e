package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * 设备升级版本信息
 */
data class DeviceUpdateInfo(
    @SerializedName("id") val id: Long?, // 包id
    @SerializedName("name") val name: String, // 包名称
    @SerializedName("fileName") val fileName: String?, // 文件名称
    @SerializedName("type") val deviceType: String?, // 设备类型
    @SerializedName("model") val deviceModel: String?, // 设备型号
    @SerializedName("version") val version: String?, // 版本号
    @SerializedName("minVersion") val minVersion: String?, // 跳转最低版本号
    @SerializedName("firmVersion") val firmVersion: String?, // 固件版本
    @SerializedName("areaCode") val areaCode: String?, // 区域
    @SerializedName("hardwareVer") val hwVersion: String?, // 硬件版本
    @SerializedName("softwareVer") val softwareVer: String?, // 软件版本
    @SerializedName("provincialVer") val provincialVer: String?, // 省内版本
    @SerializedName("operators") val operators: String?, // 运营商
    @SerializedName("reStatus") val reStatus: Long?, // 发布状态
    @SerializedName("isPriority") val isPriority: Boolean, // 是否优先发布
    @SerializedName("filters") val filters: String?, // 过滤系列版本
    @SerializedName("descriptions") val descriptions: String?, // 描述
    @SerializedName("url") val url: String?, // 文件下载地址
    @SerializedName("size") val size: Long?, // 文件大小
    @SerializedName("verMd5") val verMd5: String?, // md5
    @SerializedName("reFeatureDesc") val reFeatureDesc: String?, // 功能描述
    @SerializedName("problemFixes") val problemFixes: String?, // 问题修复
    @SerializedName("uploadTime") val uploadTime: String?, // 上传时间
    @SerializedName("isNeedRestart") val isNeedRestart: String, // 是否需要重启
) : IKeepEntity
