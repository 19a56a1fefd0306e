/*
 * Gson maps a SIM card reply: state, IMEI, IMSI, network mode, operator, phone number and
 * registration status.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and nullable, yet only networkMode has a default, so the other six must
 * be passed.
 */
data class SimCardInfoResponse(
    @SerializedName("State")
    var simState :String?,
    @SerializedName("IMEI")
    var imei : String?,
    @SerializedName("IMSI")
    var imsi : String?,
    @SerializedName("NetMode")
    var networkMode : String? = null,
    @SerializedName("Operator")
    var networkOperator : String?,
    @SerializedName("PhoneNum")
    var phoneNumber : String?,
    @SerializedName("RegStatus")
    var registerState : String?
) : QuickInstallData()
