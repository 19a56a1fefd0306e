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
) {
    /** A router found by the search screen: its number as shown, model not known. */
    constructor(formatMac: String, name: String, routerNumber: Int, connectionMethod: String) :
        this(formatMac, name, routerNumber.toString(), connectionMethod, null)
}
