package com.welmerex.terminal.user.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexRequest

/**
 * areaCode is a var because init rewrites it: an areaCode of "86" becomes "86_terminal".
 */
data class SendVerificationCode(
    val nation: String,
    val msgType: String,
    var areaCode: String,
    @field:SerializedName("phone")
    val loginName: String,
) : BaseWelmeRexRequest() {
    init {
        // The area code is always sent with the "_terminal" suffix
        areaCode += "_terminal"
    }
}
