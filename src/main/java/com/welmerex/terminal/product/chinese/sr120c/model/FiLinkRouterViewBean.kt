/*
 * Immutable display data for one router; of its string fields, only the MAC and access type are
 * non-null.
 */
package com.welmerex.terminal.product.chinese.sr120c.model

data class FiLinkRouterViewBean(
    val routerMac:String,
    val routerName:String?,
    val deviceType:String?,
    val isMainRouter:Boolean,
    val isOnline:Boolean,
    val isSelect:Boolean,
    val accessType:String,
    val addressType:String?
)
