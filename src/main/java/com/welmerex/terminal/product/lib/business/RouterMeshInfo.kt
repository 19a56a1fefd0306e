package com.welmerex.terminal.product.lib.business

import serialization.JsonFieldName

/**
 * Values stay raw strings under the JSON keys MeshEnable and MeshMode.
 */
data class RouterMeshInfo(
    @JsonFieldName("MeshEnable")
    var meshEnable: String? = null,
    @JsonFieldName("MeshMode")
    var meshMode: String? = null,
) : QuickInstallData()
