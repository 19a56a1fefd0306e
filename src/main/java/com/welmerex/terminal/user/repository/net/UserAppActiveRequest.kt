/*
 * Request body reporting per-page view counts for one date; Gson writes pages as msg and each
 * ActivePage's fields as webCount and appWebName.
 */
package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

data class UserAppActiveRequest(
    val date: String,
    @SerializedName("msg") val pages: MutableList<ActivePage> = mutableListOf()
) :
    BaseWelmeRexRequest() {

    data class ActivePage(
        @SerializedName("webCount") val pageCount: Int,
        @SerializedName("appWebName") val pageName: String
    ) : IKeepEntity
}
