/*
 * Models the server's reply listing app versions: a total count plus entries with release,
 * minimum-version and download details.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

/**
 * Gson fills appVersions from the JSON key appVerInfos; totalNum is sent separately, not taken
 * from the list size.
 */
data class AppVersionInfoResponse(
    val totalNum: Int,
    @SerializedName("appVerInfos")
    val appVersions: List<AppVersion> = ArrayList()
) : BaseWelmeRexResponse() {

    /**
     * Text fields are nullable, so absent JSON values come through as null.
     */
    data class AppVersion(
        val id: Int,
        val name: String?,
        //文件名
        val fileName: String?,
        val platform: String?,
        //类型
        val type: String?,
        //版本号
        val version: String?,
        //最低版本
        val minVersion: String?,
        val reStatus: Int,
        val filters: String?,
        val descriptions: String?,
        val url: String?,
        val size: Int,
        val uploadTime: String?,
        val reFeatureDesc: String?,
        val problemFixes: String?
    ) : IKeepEntity

}
