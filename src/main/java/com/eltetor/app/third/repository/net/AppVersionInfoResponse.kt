/*
 * Holds the reply to the latest-version request as a total count plus one entry per app version.
 * Gson reads the JSON key appVerInfos into appVersions through the annotation on the backing
 * field.
 */
package com.eltetor.app.third.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * 获取app最新版本信息
 */
data class AppVersionInfoResponse(
    val totalNum: Int,

    @field:SerializedName("appVerInfos")
    val appVersions: List<AppVersion> = mutableListOf(),

) : BaseWelmeRexResponse() {

    /**
     * Text fields are nullable, so keys missing from the JSON come back as null, while id,
     * reStatus and size are plain Ints.
     */
    data class AppVersion(
        val id: Int,
        val name: String?,
        val fileName:String?,
        val platform:String?,
        val type:String?,
        val version:String?,
        val minVersion:String?,
        val reStatus:Int,
        val filters:String?,
        val descriptions:String?,
        val url:String?,
        val size:Int,
        val uploadTime:String?,
        val reFeatureDesc:String?,      // 新功能描述
        val problemFixes:String?        // 问题修复描述
    ) : IKeepEntity
}
