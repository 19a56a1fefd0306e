package com.welmerex.terminal.product.lib.repository.net

import annotations.DbColumn

import com.welmerex.terminal.base.base.feature.IKeepEntity

/**
 * 设备升级版本信息
 */
data class DeviceUpdateInfo(
    @DbColumn("id") val id: Long?, // 包id
    @DbColumn("name") val name: String, // 包名称
    @DbColumn("fileName") val fileName: String?, // 文件名称
    @DbColumn("type") val deviceType: String?, // 设备类型
    @DbColumn("model") val deviceModel: String?, // 设备型号
    @DbColumn("version") val version: String?, // 版本号
    @DbColumn("minVersion") val minVersion: String?, // 跳转最低版本号
    @DbColumn("firmVersion") val firmVersion: String?, // 固件版本
    @DbColumn("areaCode") val areaCode: String?, // 区域
    @DbColumn("hardwareVer") val hwVersion: String?, // 硬件版本
    @DbColumn("softwareVer") val softwareVer: String?, // 软件版本
    @DbColumn("provincialVer") val provincialVer: String?, // 省内版本
    @DbColumn("operators") val operators: String?, // 运营商
    @DbColumn("reStatus") val reStatus: Long?, // 发布状态
    @DbColumn("isPriority") val isPriority: Boolean, // 是否优先发布
    @DbColumn("filters") val filters: String?, // 过滤系列版本
    @DbColumn("descriptions") val descriptions: String?, // 描述
    @DbColumn("url") val url: String?, // 文件下载地址
    @DbColumn("size") val size: Long?, // 文件大小
    @DbColumn("verMd5") val verMd5: String?, // md5
    @DbColumn("reFeatureDesc") val reFeatureDesc: String?, // 功能描述
    @DbColumn("problemFixes") val problemFixes: String?, // 问题修复
    @DbColumn("uploadTime") val uploadTime: String?, // 上传时间
    @DbColumn("isNeedRestart") val isNeedRestart: String, // 是否需要重启
) : IKeepEntity
