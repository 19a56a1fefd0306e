/*
 * Display data for one router: identity, main and online status, selection, access and address
 * types.
 */
package com.welmerex.terminal.product.overseas.model

data class FiLinkRouterViewBean(
    val routerMac: String,
    val routerName: String?,
    val deviceType: String?,
    val isMainRouter: Boolean,
    val isOnline: Boolean,
    val isSelect: Boolean,
    val accessType: String,
    val addressType: String?
)
