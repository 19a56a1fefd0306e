package com.welmerex.terminal.product.overseas.viewmodel

/**
 * mac and accessMethod are non-null; the other text fields may be null.
 */
class DetailRouterViewBean(
    val mac: String,
    val deviceType: String?,
    val isMain: Boolean,
    val accessMethod: String,
    val rootRouterName: String?,
    val downSpeedValue: String?,
    val timeRouting: String?
)
