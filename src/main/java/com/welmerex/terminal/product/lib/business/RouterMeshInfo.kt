/*
 * Holds a router's mesh enable flag and mesh mode as nullable strings, which Gson maps to JSON
 * keys.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.annotations.SerializedName

data class RouterMeshInfo(
    @SerializedName("MeshEnable")
    var meshEnable: String? = null,
    @SerializedName("MeshMode")
    var meshMode: String? = null,
) : QuickInstallData()
