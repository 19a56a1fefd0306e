/*
 * Describes one router for display: the constructor values are fixed, and the body properties are
 * filled in after the bean is created.
 */
package com.welmerex.terminal.product.overseas.model

data class RouterViewBean(
    val routerMac: String,
    val routerName: String?,
    val isMainRouter: Boolean,
    val isOnline: Boolean,
    val deviceType: String,
    val isRouterLowSignal: Boolean
) {
    /**
     * Body properties are left out of the data class equals, hashCode, copy and toString, so two
     * beans that differ only here compare equal.
     */
    var childRouterAccessType: String? = null
    var childRouterDeviceId: String? = null

    /**
     * These start as empty strings, while the two above start as null.
     */
    var routerIp: String? = ""
    var uploadSpeed: String? = ""
    var downloadSpeed: String? = ""
    var joinUpTime: String? = ""
    var fwVersion: String? = ""
}
