/*
 * The base payload that QuickInstallResponse's data must extend, mapping CmdType, SequenceId,
 * Status and FailReason. isSuccess accepts only Status "0", so the empty default counts as
 * failure.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

open class QuickInstallData {

    @SerializedName(value = "CmdType")
    var cmdType: String = ""//命令类型

    @SerializedName(value = "SequenceId")
    var sequenceId: String = ""

    @SerializedName(value = "Status")
    var state: String = ""

    @SerializedName(value = "FailReason")
    var failMsg: String? = null

    fun isSuccess(): Boolean { //是否成功
        return "0" == state
    }

    override fun toString(): String {
        return "QuickInstallData(cmdType='$cmdType', sequenceId='$sequenceId', state='$state', failMsg=$failMsg)"
    }

    companion object

}
