/*
 * Models a Gson-mapped message with a list of DMZ entries whose fields all arrive as strings;
 * isEnabled turns the Enable flag into a boolean.
 */
package com.welmerex.terminal.product.lib.business

import com.welmerex.terminal.base.base.feature.IKeepEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 对应{"dmz_list":[]} 这种格式的消息
 */
data class Dmz(@SerializedName("dmz_list") var dmzList: List<DmzItem>? = null
) : QuickInstallData() {

    data class DmzItem(
        @SerializedName("Enable") var enable: String? = "",
        @SerializedName("WanName") var wanName: String? = "",
        @SerializedName("Interface") var intface: String? = "",
        @SerializedName("Index") var index: String? = "",
        @SerializedName("DestIP") var destIP: String? = ""
    ) :
        IKeepEntity,
        Serializable {
        val isEnabled: Boolean
            get() {
                // Only the exact string "1" counts as enabled; null, empty or any other value
                // reads as false.
                return (enable == "1")
            }
    }
}
