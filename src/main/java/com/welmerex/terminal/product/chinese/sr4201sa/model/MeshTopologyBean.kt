package com.welmerex.terminal.product.chinese.sr4201sa.model

/**
 * 描述：单体路由
 *
 */
data class MeshTopologyBean(
    val formatMac: String,
    val areaCode: String?,
    val name: String,
    val routerNumber: String,
    val connectionMethod: String,
    val productType: String?
)
