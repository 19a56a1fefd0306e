/*
 * A generic reply envelope with Result and ID at the top level and the return_Parameter object
 * parsed as Data. The type-token subclasses fix Data to a concrete class, and data stays null when
 * the key is absent.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

class QuickInstallResponse<Data : QuickInstallData> {

    @SerializedName(value = "Result")
    var result: String = ""

    @SerializedName(value = "ID")
    var id: String = ""

    @SerializedName(value = "return_Parameter")
    var data: Data? = null

    override fun toString(): String {
        return "QuickInstallResponse(result='$result', id='$id', data=$data)"
    }

}
