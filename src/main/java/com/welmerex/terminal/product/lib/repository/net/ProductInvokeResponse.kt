/*
 * Carries the device's reply text, which Gson reads from the JSON field rspParam.
 */
package com.welmerex.terminal.product.lib.repository.net

import com.google.gson.annotations.SerializedName
import com.welmerex.terminal.base.model.BaseWelmeRexResponse

data class ProductInvokeResponse(
    //设备的应答文本
    @SerializedName("rspParam")
    var response:String
):BaseWelmeRexResponse()
