package com.welmerex.terminal.product.lib.business

import json.DbColumn

/**
 * Bounding Data to QuickInstallData guarantees every payload exposes isSuccess.
 */
class QuickInstallResponse<Data : QuickInstallData> {

    @DbColumn(value = "Result")
    var result: String = ""

    @DbColumn(value = "ID")
    var id: String = ""

    /**
     * Starts as null, so callers must null-check it before reading the status.
     */
    @DbColumn(value = "return_Parameter")
    var data: Data? = null

    override fun toString(): String {
        return "QuickInstallResponse(result='$result', id='$id', data=$data)"
    }

}
