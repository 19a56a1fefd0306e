/*
 * Gson maps the keys NUM and Description here; the count stays a string, and absent keys leave
 * null.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class WanNumDescriptionResponse(
    // WAN 数量
    @SerializedName("NUM")
    var count: String ?= null,
    // WAN描述
    @SerializedName("Description")
    var description: String ?= null,
): QuickInstallData()
