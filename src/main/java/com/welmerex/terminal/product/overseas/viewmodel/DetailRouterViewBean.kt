package com.welmerex.terminal.product.overseas.viewmodel

/**
 * routerMac and accessType are non-null; the other text fields may be null.
 */
class DetailRouterViewBean(
    val routerMac: String,
    val deviceType: String?,
    val isMainRouter: Boolean,
    val accessType: String,
    val nameAlias: String?,
    val downSpeed: String?,
    val joinInTime: String?
)
