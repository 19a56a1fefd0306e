/*
 * A Qos reply payload that adds an Enable flag plus app and classification lists to the shared
 * QuickInstallData fields. isEnable reads the flag, and getEnable turns a Boolean back into it.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class QosInfo(
    @SerializedName(value = "Enable") var enable: String? = "", // 开启qos功能:1/0
    @SerializedName(value = "app_info_list") var appInfoList: List<QosAppInfo>? = arrayListOf(),
    @SerializedName(value = "classification_info_list") var classificationInfoList: List<QosClassificationInfo>? = arrayListOf()
) : QuickInstallData() {

    //是否开启qos功能
    fun isEnable(): Boolean{
        // Only the exact string "1" counts as on. Null, "" and "0" all return false.
        return "1" == enable
    }
    fun getEnable(enable: Boolean): String{
        return if(enable)"1" else "0"
    }
}
