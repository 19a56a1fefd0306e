/*
 * Describes a paged search for update entries: text filters such as name, model and versions
 * default to empty strings, publishState is sent under key reStatus with default 2, and a page
 * starts at index 0 with size 50.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class QueryPagingDeviceUpdateInfoRequest(
    val name: String? = "",

    @field:SerializedName("model")
    val deviceModel: String? = "",

    @field:SerializedName("hardwareVer")
    val hwVersion: String? = "",

    @field:SerializedName("firmVersion")
    val fmVersion: String? = "",

    @field:SerializedName("softwareVer")
    val swVersion: String? = "",

    @field:SerializedName("reStatus")
    val publishState: Int? = 2,

    val startIndex: Int? = 0,
    val size: Int? = 50
) : BaseWelmeRexRequest()
