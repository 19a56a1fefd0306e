package com.welmerex.terminal.product.cross.xr2142t.model

/**
 * Only productType may be null; every other field must be given as a non-null string.
 */
data class MeshTopologyBean(
    val formatMac: String,
    val name: String,
    val routerNumber: String,
    val connectionMethod: String,
    val productType: String?
)
